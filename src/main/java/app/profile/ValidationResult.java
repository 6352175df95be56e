/*
 * Declares three constants, OK, WRONG and WAIT, without fields or methods.
 */
package app.profile;

public enum ValidationResult {
    OK,
    WRONG,
    WAIT
}
