/*
 * Each Flag carries only a default value, which ClientSingletons.flags().getValue returns
 * unchanged.
 */
package unnamed;

final class FlagDefinitions {
    // "true" writes each tracker change to the log
    static final Flag loggerSetting = new Flag("true");

    static final class Flag {
        final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
