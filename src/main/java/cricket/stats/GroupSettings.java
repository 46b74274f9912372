/*
 * Holds a group's name and pin as plain mutable strings, both starting empty, with no storage or
 * other logic here.
 */
package cricket.stats;

public final class GroupSettings  {
    private String name = "";
    private String pin = "";

    public final String getName() {
        return this.name;
    }

    public final void setName(String s) {
        this.name = s;
    }

    public final String getPin() {
        return this.pin;
    }

    public final void setPin(String s) {
        this.pin = s;
    }
}
