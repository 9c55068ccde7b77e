/*
 * Declares an empty pay sheet class with no fields or methods.
 */
package advertising.vimucreationadvertising.android.manager;

public class PrintTheEmployeePaySheet {}
