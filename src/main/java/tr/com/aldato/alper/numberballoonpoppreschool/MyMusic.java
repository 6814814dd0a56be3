/*
 * Static controls for the shared ResourceManager music track; play and pause also record the
 * user's mute choice in GameManager.buttonState.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

public class MyMusic {


    public static void play(){

        ResourceManager.getInstance().mMusic.play();
        GameManager.buttonState=MainActivity.UNMUTE;
    }
    public static void pause(){

        ResourceManager.getInstance().mMusic.pause();
        GameManager.buttonState=MainActivity.MUTE;
    }
    public static void screenDownOrLockState(){

        // Leaves buttonState as it is, so resumeState can tell a lock-screen pause from a user
        // mute.
        ResourceManager.getInstance().mMusic.pause();
    }
    public static void resumeState(){
        if(GameManager.buttonState==MainActivity.UNMUTE){
            ResourceManager.getInstance().mMusic.resume();

        }

    }

}
