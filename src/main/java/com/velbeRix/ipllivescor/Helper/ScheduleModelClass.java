/*
 * Holds one scheduled match as plain mutable fields. Match number, date, stadium, time and team
 * names are strings, and the two team images are ints that ScheduleAdapter passes to
 * setImageResource. The constructor fills every field, and the getters and setters read or replace
 * them one at a time without checks.
 */
package com.velbeRix.ipllivescor.Helper;

public class ScheduleModelClass {

    String MatchNo, Date;

    /**
     * TeamOne pairs with TeamOneName and TeamTwo with TeamTwoName, so each image is shown beside
     * the name of the same side.
     */
    int TeamOne, TeamTwo;

    /**
     * Time and Date are kept as strings, so they are shown exactly as given and never parsed or
     * ordered.
     */
    String Stadium, Time, TeamOneName, TeamTwoName;

    /**
     * Arguments are positional, and the two image ids come third and fourth, between date and
     * stadium, not in field declaration order. Two swapped string arguments would compile and
     * simply show in the wrong views.
     */
    public ScheduleModelClass(String matchNo, String date, int teamOne, int teamTwo, String stadium, String time, String teamOneName, String teamTwoName) {
        MatchNo = matchNo;
        Date = date;
        TeamOne = teamOne;
        TeamTwo = teamTwo;
        Stadium = stadium;
        Time = time;
        TeamOneName = teamOneName;
        TeamTwoName = teamTwoName;
    }

    public String getMatchNo() {
        return MatchNo;
    }

    public void setMatchNo(String matchNo) {
        MatchNo = matchNo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getTeamOne() {
        return TeamOne;
    }

    public void setTeamOne(int teamOne) {
        TeamOne = teamOne;
    }

    public int getTeamTwo() {
        return TeamTwo;
    }

    public void setTeamTwo(int teamTwo) {
        TeamTwo = teamTwo;
    }

    public String getStadium() {
        return Stadium;
    }

    public void setStadium(String stadium) {
        Stadium = stadium;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getTeamOneName() {
        return TeamOneName;
    }

    public void setTeamOneName(String teamOneName) {
        TeamOneName = teamOneName;
    }

    public String getTeamTwoName() {
        return TeamTwoName;
    }

    public void setTeamTwoName(String teamTwoName) {
        TeamTwoName = teamTwoName;
    }
}
