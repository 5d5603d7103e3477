/*
 * MIDlet entry point: each start shows a new ImagineerCanvas; pausing and destroying do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Imagineer extends MIDlet
{
    protected void startApp( ) {
        Display.getDisplay(this).setCurrent(new ImagineerCanvas());
    }

    protected void pauseApp( ) {
    }

    protected void destroyApp( boolean unconditional ) {
    }
}
