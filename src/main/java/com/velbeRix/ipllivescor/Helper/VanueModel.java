/*
 * Plain holder for one venue. stadium is an int passed by VanueAdapter to setImageResource, while
 * stadiumName and vanueName are display strings; every field can be replaced through a setter.
 */
package com.velbeRix.ipllivescor.Helper;

public class VanueModel {

    int stadium;

    String stadiumName, vanueName;

    public VanueModel(int stadium, String stadiumName, String vanueName) {
        this.stadium = stadium;
        this.stadiumName = stadiumName;
        this.vanueName = vanueName;
    }

    public int getStadium() {
        return stadium;
    }

    public void setStadium(int stadium) {
        this.stadium = stadium;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    public String getVanueName() {
        return vanueName;
    }

    public void setVanueName(String vanueName) {
        this.vanueName = vanueName;
    }
}
