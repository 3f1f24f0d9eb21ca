// Stand-in for the QuickBlox SDK's settings (chat and video SDK, not served): holds no values.
package unnamed;

public class QbConfig {
}
