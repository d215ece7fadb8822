/*
 * Holds one match's summary as read-only values. Every field is set once by the constructor and
 * exposed only through getters, with no setters, so an instance never changes after it is built.
 * Team names, image references, the date-time text and the match ID are kept as plain strings
 * exactly as passed in, with no parsing or checking.
 */
package com.velbeRix.ipllivescor.Pridiction;

public class mainAllMatchesModel {

    private String matchName;
    private String team1Name;
    private String team2Name;
    private String team1Image;
    private String team2Image;
    private String matchDateTime;
    private String matchID;
    /**
     * There is one count per team kind. The four kinds match the team_type values pro, h2h, final
     * and prelineup that teamInfoActivity branches on.
     */
    private int proTeamCount;
    private int h2hTeamCount;
    private int finalTeamCount;
    private int prelineupTeamCount;

    public mainAllMatchesModel(String matchName, String team1Name, String team2Name, String team1Image, String team2Image, String matchDateTime, String matchID, int proTeamCount, int h2hTeamCount, int finalTeamCount, int prelineupTeamCount) {
        this.matchName = matchName;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.team1Image = team1Image;
        this.team2Image = team2Image;
        this.matchDateTime = matchDateTime;
        this.matchID = matchID;
        this.proTeamCount = proTeamCount;
        this.h2hTeamCount = h2hTeamCount;
        this.finalTeamCount = finalTeamCount;
        this.prelineupTeamCount = prelineupTeamCount;
    }

    public int getProTeamCount() {
        return proTeamCount;
    }

    public int getH2hTeamCount() {
        return h2hTeamCount;
    }

    public int getFinalTeamCount() {
        return finalTeamCount;
    }

    public int getPrelineupTeamCount() {
        return prelineupTeamCount;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam1Image() {
        return team1Image;
    }

    public String getTeam2Image() {
        return team2Image;
    }

    public String getMatchDateTime() {
        return matchDateTime;
    }

    public String getMatchID() {
        return matchID;
    }
}
