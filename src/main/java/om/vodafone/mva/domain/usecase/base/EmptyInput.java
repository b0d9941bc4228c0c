/*
 * Value object handed to use cases that take no input. Its one field is set to null at declaration
 * and no constructor assigns it, so hashCode always returns 0 and toString always gives the same
 * text.
 */
package om.vodafone.mva.domain.usecase.base;

import kotlinx.coroutines.g0;

/**
 * Default empty use case input
 */
public final class EmptyInput {
    public final String emptyVariable = null;

    // Arguments are ignored; emptyVariable is always null.
    public EmptyInput(String emptyVariable, int defaultsMask) {
    }

    /**
     * Passes placeholder arguments to the two-argument constructor, which leaves the object
     * unchanged.
     */
    public EmptyInput() {
        this(null, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyInput)) {
            return false;
        }
        EmptyInput that = (EmptyInput) other;
        if (!g0.b(this.emptyVariable, that.emptyVariable)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.emptyVariable == null) ? 0 : this.emptyVariable.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyInput(emptyVariable=" + this.emptyVariable + ")";
    }
}
