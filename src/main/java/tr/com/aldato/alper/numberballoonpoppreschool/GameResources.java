/*
 * Global gate for balloon taps: false from onCreate until the start button sets it to true.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

public class GameResources {
	
	public static boolean CAN_TOUCH = false;
	
}
