/*
 * Holds one season's final result. The winner and runner-up images are int drawable resource ids,
 * and season, names, scores and the Win description are strings. Each field is read and replaced
 * through its own getter and setter, with no validation.
 */
package com.velbeRix.ipllivescor.Helper;

public class WinnerModelClass {

    /**
     * WinnerAdapter shows RunnerAppImage, RunnerAppName and RunnerAppScore in its RunnerUp views,
     * so these three fields must describe the same side.
     */
    int WinnerImage, RunnerAppImage;

    /**
     * Scores are kept as strings, so they are shown exactly as given and never parsed or compared.
     */
    String Season, WinnerName, RunnerAppName, WinnerScore, RunnerAppScore, Win;

    /**
     * Arguments are positional, and both image ids come first, before season. Swapping the two
     * ints would still compile but show the runner-up image beside the winner's name.
     */
    public WinnerModelClass(int winnerImage, int runnerAppImage, String season, String winnerName, String runnerAppName, String winnerScore, String runnerAppScore, String win) {
        WinnerImage = winnerImage;
        RunnerAppImage = runnerAppImage;
        Season = season;
        WinnerName = winnerName;
        RunnerAppName = runnerAppName;
        WinnerScore = winnerScore;
        RunnerAppScore = runnerAppScore;
        Win = win;
    }

    public int getWinnerImage() {
        return WinnerImage;
    }

    public void setWinnerImage(int winnerImage) {
        WinnerImage = winnerImage;
    }

    public int getRunnerAppImage() {
        return RunnerAppImage;
    }

    public void setRunnerAppImage(int runnerAppImage) {
        RunnerAppImage = runnerAppImage;
    }

    public String getSeason() {
        return Season;
    }

    public void setSeason(String season) {
        Season = season;
    }

    public String getWinnerName() {
        return WinnerName;
    }

    public void setWinnerName(String winnerName) {
        WinnerName = winnerName;
    }

    public String getRunnerAppName() {
        return RunnerAppName;
    }

    public void setRunnerAppName(String runnerAppName) {
        RunnerAppName = runnerAppName;
    }

    public String getWinnerScore() {
        return WinnerScore;
    }

    public void setWinnerScore(String winnerScore) {
        WinnerScore = winnerScore;
    }

    public String getRunnerAppScore() {
        return RunnerAppScore;
    }

    public void setRunnerAppScore(String runnerAppScore) {
        RunnerAppScore = runnerAppScore;
    }

    public String getWin() {
        return Win;
    }

    public void setWin(String win) {
        Win = win;
    }
}
