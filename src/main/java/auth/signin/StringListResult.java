package auth.signin;

import java.util.List;

import auth.internal.StringListSource;

public final class StringListResult implements StringListSource {
    public final List<String> values;

    /**
     * The list reference is stored as given and returned by getValues.
     */
    public StringListResult(List<String> list) {
        this.values = list;
    }

    @Override
    public final List<String> getValues() {
        return this.values;
    }
}
