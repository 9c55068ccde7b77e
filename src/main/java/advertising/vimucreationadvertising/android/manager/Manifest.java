/*
 * Holds the app's C2D_MESSAGE permission name as a string constant nested in permission.
 */
package advertising.vimucreationadvertising.android.manager;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="advertising.vimucreationadvertising.android.manager.permission.C2D_MESSAGE";
    }   

}
