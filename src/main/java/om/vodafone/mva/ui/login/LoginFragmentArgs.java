/*
 * Navigation arguments for the login screen, holding one optional otpCode. fromBundle reads it
 * from a Bundle, and equality and hashing depend on otpCode alone.
 */
package om.vodafone.mva.ui.login;

import android.os.Bundle;

import kotlinx.coroutines.g0;

public final class LoginFragmentArgs implements androidx.navigation.NavArgs {

    public final String otpCode;

    public LoginFragmentArgs() {
        this.otpCode = null;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        g0.k(bundle, "bundle");
        // Setting the class loader lets the bundle unparcel its contents with this app's classes
        // before the key is looked up.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // A missing key yields null, the same as the no-argument constructor.
        return new LoginFragmentArgs(bundle.containsKey("otpCode") ? bundle.getString("otpCode") : null);
    }

    public LoginFragmentArgs(String str) {
        this.otpCode = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFragmentArgs)) {
            return false;
        }
        return g0.b(this.otpCode, ((LoginFragmentArgs) obj).otpCode);
    }

    @Override
    public int hashCode() {
        String str = this.otpCode;
        // A null code hashes to 0, so two argument objects with null codes also have equal hash
        // codes.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs(otpCode=" + this.otpCode + ")";
    }
}
