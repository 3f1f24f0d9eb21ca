package unnamed;

/**
 * The app's shared parts, as BaseActivity holds them.
 */
public interface AppComponent {
}
