/*
 * Plain mutable holder for one fixture row: two drawable resource ids for the icons, two name
 * strings and a date string. The constructor sets them and MatchesAdapter reads them through the
 * getters.
 */
package com.velbeRix.ipllivescor;

public class MatchesM {
    int fTeamIcon;
    int sTeamIcon;
    String fTeamName;
    String sTeamName;
    String date;

    /**
     * No argument is checked, so null names or a null date pass straight through to the row
     * TextViews at bind time.
     */
    public MatchesM(int fTeamIcon, int sTeamIcon, String fTeamName, String sTeamName, String date) {
        this.fTeamIcon = fTeamIcon;
        this.sTeamIcon = sTeamIcon;
        this.fTeamName = fTeamName;
        this.sTeamName = sTeamName;
        this.date = date;
    }

    public int getfTeamIcon() {
        return fTeamIcon;
    }

    public void setfTeamIcon(int fTeamIcon) {
        this.fTeamIcon = fTeamIcon;
    }

    public int getsTeamIcon() {
        return sTeamIcon;
    }

    public void setsTeamIcon(int sTeamIcon) {
        this.sTeamIcon = sTeamIcon;
    }

    public String getfTeamName() {
        return fTeamName;
    }

    public void setfTeamName(String fTeamName) {
        this.fTeamName = fTeamName;
    }

    public String getsTeamName() {
        return sTeamName;
    }

    public void setsTeamName(String sTeamName) {
        this.sTeamName = sTeamName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
