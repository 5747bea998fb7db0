/*
 * A single shared instance, reached through two equal static getters, holds the app's Config and a
 * Constants object. The Config wraps the Application handed to setConfig and stays null until that
 * call, so an earlier getConfig returns null. The Constants object is an anonymous implementation
 * that overrides nothing, so each of its methods answers its default: 0 for int and long, an empty
 * string for the string methods.
 */
package unnamed;

import android.app.Application;

/**
 * Build constants and the running Application for the app's holders. The Application fills it at start
 * ({@link #setConfig}); Constants5 copies the constants when it loads.
 */
public class ConstantSource {
    /**
     * Created eagerly when the class loads, so both static getters always return this same object.
     */
    private static final ConstantSource INSTANCE = new ConstantSource();
    /**
     * Null until setConfig runs; nothing checks for an earlier value, so a later call replaces the
     * earlier Config.
     */
    private Config config;
    /**
     * The empty anonymous subclass gives a concrete object whose defaults answer every call; no
     * method in this class reassigns the field.
     */
    private Constants constants = new Constants() {
    };

    public static ConstantSource getInstance() {
        return INSTANCE;
    }

    /**
     * Another name for getInstance, returning the same instance.
     */
    public static ConstantSource instance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Never null, because the field is set when the object is built and nothing here changes it.
     */
    public Constants constants() {
        return constants;
    }

    /** The running app. */
    public static class Config {
        /**
         * Final, so a Config stays bound to one Application; a different Application needs a new
         * Config passed to setConfig.
         */
        private final Application application;

        public Config(Application application) {
            this.application = application;
        }

        public Application getApplication() {
            return application;
        }

        /**
         * Reads the package name from the Application on each call, so a Config built with a null
         * Application throws NullPointerException here.
         */
        public String getPackageName() {
            return application.getPackageName();
        }
    }

    /** The build's constants, as the app supplies them; this build supplies none, so they stay empty. */
    public interface Constants {
        /**
         * Numeric defaults are 0, so a caller cannot tell an unset constant from a real zero.
         */
        default int intConstant01() {
            return 0;
        }
        /**
         * String defaults are empty rather than null, so callers can compare or join them without
         * null checks; an empty result still does not show that the value was supplied.
         */
        default String stringConstant10() {
            return "";
        }
        default String stringConstant11() {
            return "";
        }
        default String stringConstant12() {
            return "";
        }
        default String stringConstant13() {
            return "";
        }
        default String stringConstant14() {
            return "";
        }
        default String stringConstant15() {
            return "";
        }
        default String stringConstant16() {
            return "";
        }
        default String stringConstant17() {
            return "";
        }
        default String stringConstant18() {
            return "";
        }
        default String stringConstant19() {
            return "";
        }
        default String stringConstant20() {
            return "";
        }
        default String stringConstant21() {
            return "";
        }
        default String stringConstant22() {
            return "";
        }
        default String stringConstant23() {
            return "";
        }
        default String stringConstant24() {
            return "";
        }
        default String stringConstant25() {
            return "";
        }
        default String stringConstant26() {
            return "";
        }
        default String stringConstant27() {
            return "";
        }
        default String stringConstant28() {
            return "";
        }
        default String stringConstant29() {
            return "";
        }
        default String stringConstant30() {
            return "";
        }
        default String stringConstant31() {
            return "";
        }
        default String stringConstant32() {
            return "";
        }
        default String stringConstant33() {
            return "";
        }
        default String stringConstant34() {
            return "";
        }
        default String stringConstant35() {
            return "";
        }
        /**
         * The only long constant; its default of 0L matches the int defaults.
         */
        default long longConstant01() {
            return 0L;
        }
        default String stringConstant36() {
            return "";
        }
        default String stringConstant37() {
            return "";
        }
        default String stringConstant38() {
            return "";
        }
        default String stringConstant39() {
            return "";
        }
        default String stringConstant40() {
            return "";
        }
        default String stringConstant41() {
            return "";
        }
        default String stringConstant42() {
            return "";
        }
        default int intConstant02() {
            return 0;
        }
        default String stringConstant43() {
            return "";
        }
        default String stringConstant44() {
            return "";
        }
        default String stringConstant45() {
            return "";
        }
        default String stringConstant46() {
            return "";
        }
        default String stringConstant47() {
            return "";
        }
        default String stringConstant48() {
            return "";
        }
        default String stringConstant49() {
            return "";
        }
        default String stringConstant50() {
            return "";
        }
        default String stringConstant51() {
            return "";
        }
        default String stringConstant52() {
            return "";
        }
        default String stringConstant53() {
            return "";
        }
        default String stringConstant54() {
            return "";
        }
        default String stringConstant55() {
            return "";
        }
        default String stringConstant56() {
            return "";
        }
        default String stringConstant57() {
            return "";
        }
        default String stringConstant58() {
            return "";
        }
        default String stringConstant59() {
            return "";
        }
        default String stringConstant60() {
            return "";
        }
        default String stringConstant61() {
            return "";
        }
        default String stringConstant62() {
            return "";
        }
        default String stringConstant63() {
            return "";
        }
        default String stringConstant64() {
            return "";
        }
        default String stringConstant65() {
            return "";
        }
        default int intConstant03() {
            return 0;
        }
        default String stringConstant66() {
            return "";
        }
        default String stringConstant67() {
            return "";
        }
        /**
         * nestedText and nestedCount follow the same pattern, answering an empty string and 0.
         */
        default String nestedText() {
            return "";
        }
        default int nestedCount() {
            return 0;
        }
    }
}
