package unnamed;

/**
 * The app's shared parts, made once by App.getHelper().
 */
public class AppHelper implements AppComponent {
}
