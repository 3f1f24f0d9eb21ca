package unnamed;

/**
 * Held by BaseActivity for its screens; nothing is called on it.
 */
public class ChatHelper {
}
