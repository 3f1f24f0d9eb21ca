// Stand-in for Google Mobile Ads' AdRequest and its Builder: test devices have no effect here.
package unnamed;

public class AdRequestParams {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
