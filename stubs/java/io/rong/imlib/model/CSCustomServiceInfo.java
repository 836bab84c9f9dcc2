/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib), which no Maven registry here serves.
 * What the user tells customer service about themselves when a chat starts (their nickname),
 * built with CSCustomServiceInfo.Builder.
 */
package io.rong.imlib.model;

public class CSCustomServiceInfo {

    private final String nickName;

    private CSCustomServiceInfo(Builder builder) {
        nickName = builder.nickName;
    }

    public static class Builder {

        private String nickName;

        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(this);
        }
    }
}
