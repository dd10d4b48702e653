package unnamed;

/**
 * The one group chat of the app, shared by every live room screen.
 */
public class ImChatManager {

    private static volatile ImLogic instance;

    private ImChatManager() {
    }

    public static ImLogic getInstance() {
        if (instance == null) {
            synchronized (ImChatManager.class) {
                if (instance == null) {
                    instance = new ImMessageLogic();
                }
            }
        }
        return instance;
    }
}
