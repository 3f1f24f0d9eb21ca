/*
 * One Flags object serves the whole process, and getValue returns the flag's default, so
 * FlagDefinitions.loggerSetting always yields "true".
 */
package unnamed;

/**
 * There is no flag service here, so every flag gives its default.
 */
final class ClientSingletons {
    private static final Flags flags = new Flags();

    static Flags flags() {
        return flags;
    }

    static final class Flags {
        Object getValue(FlagDefinitions.Flag flag) {
            return flag.defaultValue;
        }
    }
}
