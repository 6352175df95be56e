/*
 * Exposes the shared CoreApiSetup instance as an interface constant.
 */
package app.sync;

public interface ConstantsHolder {
    public static final CoreApiSetup DEFAULTS = CoreApiSetup.INSTANCE;
}
