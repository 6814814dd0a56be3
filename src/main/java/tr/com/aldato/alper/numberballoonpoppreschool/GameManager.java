/*
 * Static game state shared across classes: the mute button state and a 4x4 firework occupancy grid
 * in which 1 marks a taken cell.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

public class GameManager {
    public static int buttonState = MainActivity.UNMUTE;
    public static int[][] lastFireworkPlace = new int[4][4];

    /**
     * Called from MainActivity.onCreate to reset both.
     */
    public static void clean() {
        buttonState = MainActivity.UNMUTE;
        cleanLastFireworksPlaceIndexes();
    }

    public static void cleanLastFireworksPlaceIndexes() {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                lastFireworkPlace[i][j] = 0;
            }
        }
    }
}
