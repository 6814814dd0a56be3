package tr.com.aldato.alper.numberballoonpoppreschool;

public class MyMusic {


    public static void play(){

        ResourceManager.getInstance().mMusic.play();
        // buttonState records the user's choice (1 playing, 0 paused), which resumeState reads
        // later.
        GameManager.buttonState=1;
    }
    public static void pause(){

        ResourceManager.getInstance().mMusic.pause();
        GameManager.buttonState=0;
    }
    /**
     * buttonState is left unchanged, so resumeState restarts music only if the user had it
     * playing.
     */
    public static void screenDownOrLockState(){

        ResourceManager.getInstance().mMusic.pause();
    }
    public static void resumeState(){
        if(GameManager.buttonState==1){
            ResourceManager.getInstance().mMusic.resume();

        }

    }

}
