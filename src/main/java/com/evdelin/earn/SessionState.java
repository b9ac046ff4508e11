/*
 * Holds login and profile details, plus a last-shown date string, in static fields shared across
 * the whole process. They start as empty strings and false until set.
 */
package com.evdelin.earn;

public class SessionState {
    /**
     * None of these values is persisted, so each one returns to these defaults when the process
     * restarts.
     */
    private static String lastShownDate = "";
    private static boolean loggedIn = false;
    private static String nickname = "";
    private static String description = "";

    public static String getLastShownDate() {
        return lastShownDate;
    }

    public static void setLastShownDate(String lastShownDate) {
        SessionState.lastShownDate = lastShownDate;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean loggedIn) {
        SessionState.loggedIn = loggedIn;
    }

    public static String getNickname() {
        return nickname;
    }

    public static void setNickname(String nickname) {
        SessionState.nickname = nickname;
    }

    public static String getDescription() {
        return description;
    }

    public static void setDescription(String description) {
        SessionState.description = description;
    }
}
