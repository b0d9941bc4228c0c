package om.vodafone.mva.domain.usecase.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.UserAccount;
import om.vodafone.mva.domain.usecase.base.BaseUseCase;
import om.vodafone.mva.ui.common.utils.UtilsLogin;

/**
 * Logout the given user account
 */
public final class LogoutUserAccount extends BaseUseCase<LogoutUserAccount.Input> {
    /**
     * Set in the constructor so the name is in place before doWork is first called.
     */
    public LogoutUserAccount() {
        setDefaultEventName("Logout user account(s)");
    }

    @Override
    public Object doWork(LogoutUserAccount.Input input, Continuation<? super Unit> continuation) {
        // Logout runs first, and the default execution step starts only after it returns. A null
        // input throws NullPointerException here.
        UtilsLogin.INSTANCE.logout(input.userAccount);

        Object result = setSuccess(true, continuation);

        // A suspended result must be passed up unchanged so the coroutine can resume later. Any
        // other result is replaced by Unit.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }

    /**
     * Input parameters to use case
     */
    public static final class Input {
        public final UserAccount userAccount;

        /**
         * A null account is accepted, and hashCode maps it to 0.
         */
        public Input(UserAccount userAccount) {
            this.userAccount = userAccount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LogoutUserAccount.Input)) {
                return false;
            }
            LogoutUserAccount.Input that = (LogoutUserAccount.Input) other;
            if (!g0.b(this.userAccount, that.userAccount)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.userAccount == null) ? 0 : this.userAccount.hashCode();
        }

        @Override
        public String toString() {
            return "Input(userAccount=" + this.userAccount + ")";
        }
    }
}
