import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ImagineerCanvas extends Canvas implements Runnable
{
    public static byte processPercent = 0; //Progress of the running load, set by Language.loadTexts.

    private volatile String message = null; //The loaded title, or the error that stopped loading.

    public ImagineerCanvas ( ) {
        // Loading runs off the UI thread so paint can show progress meanwhile.
        new Thread(this).start();
    }

    public void run( ) {
        try {
            new Language().loadTexts(100);
            message = Language.getString(Language.TXT_SOFTEX);
        }
        catch (Exception e) {
            // Shows the error in place of the title, so a failed load does not leave a stale
            // percentage.
            message = e.toString();
        }
        // Needed so the title or error replaces the last painted percentage.
        repaint();
    }

    /**
     * Shows the progress while the texts load, then the title, right-aligned for right-to-left text.
     */
    protected void paint( Graphics g ) {
        // A null message means loading is still running.
        String s = (message == null) ? processPercent + "%" : message;
        boolean right = Language.isRightAligned(s);

        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.drawString(s, right ? getWidth() : 0, 0, Graphics.TOP | (right ? Graphics.RIGHT : Graphics.LEFT));
    }
}
