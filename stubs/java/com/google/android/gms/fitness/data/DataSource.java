// Stand-in for Google Fit's DataSource: where a stream of fitness data comes from.
package com.google.android.gms.fitness.data;

/**
 * Keeps only the package name, type, data type and stream name, whereas Google Fit's source also
 * records a device and a stream identifier.
 */
public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final String appPackageName;
    private final int type;
    private final DataType dataType;
    private final String streamName;

    private DataSource(Builder b) {
        this.appPackageName = b.appPackageName;
        this.type = b.type;
        this.dataType = b.dataType;
        this.streamName = b.streamName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public int getType() {
        return type;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamName() {
        return streamName;
    }

    public static final class Builder {
        private String appPackageName;
        private int type = TYPE_RAW;
        private DataType dataType;
        private String streamName = "";

        public Builder setAppPackageName(String packageName) {
            this.appPackageName = packageName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            return new DataSource(this);
        }
    }
}
