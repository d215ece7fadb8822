package com.velbeRix.ipllivescor.Pridiction;

/**
 * Pairs one team image link with its display number as a string; teamInfoActivity creates these
 * with numbers counted from 1.
 */
public class teamImageModel {

    String imageLink;
    String teamNumber;

    public teamImageModel(String imageLink, String teamNumber) {
        this.imageLink = imageLink;
        this.teamNumber = teamNumber;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTeamNumber() {
        return teamNumber;
    }
}
