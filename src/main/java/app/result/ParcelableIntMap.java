/*
 * Parcelable holder of a string-to-integer map plus two ints. It writes version, then index, then
 * the map packed into a Bundle. The private constructor reads them back in that same order, so the
 * two must change together.
 */
package app.result;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ParcelableIntMap implements Parcelable {
  public static final Parcelable.Creator<ParcelableIntMap> CREATOR = new Parcelable.Creator<ParcelableIntMap>() {
      public ParcelableIntMap createFromParcel(Parcel source) {
        return new ParcelableIntMap(source);
      }
      
      public ParcelableIntMap[] newArray(int size) {
        return new ParcelableIntMap[size];
      }
    };
  
  public Map<String, Integer> counts;
  
  /**
   * Stays -1 until it is assigned or read from a parcel.
   */
  public int index = -1;
  
  public int version;
  
  private ParcelableIntMap(Parcel parcel) {
    this.version = parcel.readInt();
    this.index = parcel.readInt();
    Bundle bundle = parcel.readBundle(ParcelableIntMap.class.getClassLoader());
    // A fresh HashMap is built from the Bundle's keys, so the map's order after a round trip is
    // not kept.
    this.counts = new HashMap<String, Integer>();
    for (String key : bundle.keySet())
      this.counts.put(key, Integer.valueOf(bundle.getInt(key))); 
  }
  
  public ParcelableIntMap() {}
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.version);
    parcel.writeInt(this.index);
    Bundle bundle = new Bundle();
    // counts has no default, so it must be set before writing; a null value in the map would throw
    // when intValue() is called.
    for (String key : this.counts.keySet())
      bundle.putInt(key, this.counts.get(key).intValue()); 
    parcel.writeBundle(bundle);
  }
}
