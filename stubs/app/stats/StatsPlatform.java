// Stand-in for the Realtime Database's AndroidPlatform (not served here), under the name ForegroundListener uses.
package app.stats;

public class StatsPlatform {
}
