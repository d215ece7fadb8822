/*
 * Holds one squad entry: an int image that TeamDetailsAdapter passes to setImageResource, plus
 * player name, category, role and nationality strings, each replaceable through an unchecked
 * setter.
 */
package com.velbeRix.ipllivescor.Helper;

public class TeamDetailsModelClass {

    int image;

    String PlayerName, Category, Role, Nationality;

    public TeamDetailsModelClass(int image, String playerName, String category, String role, String nationality) {
        this.image = image;
        PlayerName = playerName;
        Category = category;
        // TeamDetailsAdapter treats the exact string "Null" as "no role" and calls equals on it.
        Role = role;
        // Shown as text and also compared against "India" to decide whether the foreign marker
        // appears.
        Nationality = nationality;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getPlayerName() {
        return PlayerName;
    }

    public void setPlayerName(String playerName) {
        PlayerName = playerName;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }
}
