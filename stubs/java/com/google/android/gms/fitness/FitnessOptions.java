// Stand-in for Google Fit's FitnessOptions: the data types and access the app asks for, as the
// Google sign-in extension that asks for Google Fit's read scope.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Google Fit, which implies a scope for each data type and access, this stub drops any
 * access other than read and implies the one activity read scope whenever any read type was added.
 */
public class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<DataType> readTypes;

    private FitnessOptions(List<DataType> readTypes) {
        this.readTypes = readTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> scopes = new ArrayList<>();
        if (!readTypes.isEmpty()) {
            scopes.add(new Scope("https://www.googleapis.com/auth/fitness.activity.read"));
        }
        return scopes;
    }

    public List<DataType> getReadTypes() {
        return Collections.unmodifiableList(readTypes);
    }

    public static final class Builder {
        private final List<DataType> readTypes = new ArrayList<>();

        /** Read access to the data type. */
        public Builder addDataType(DataType dataType) {
            return addDataType(dataType, ACCESS_READ);
        }

        public Builder addDataType(DataType dataType, int access) {
            if (access == ACCESS_READ) {
                readTypes.add(dataType);
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new ArrayList<>(readTypes));
        }
    }
}
