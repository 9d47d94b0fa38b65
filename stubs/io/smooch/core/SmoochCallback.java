// Stand-in for the Smooch chat SDK (io.smooch:core): the callback that Smooch.init answers.
package io.smooch.core;

public interface SmoochCallback<T> {

    void run(Response<T> response);

    final class Response<T> {
        private final T data;
        private final String error;

        Response(T data, String error) {
            this.data = data;
            this.error = error;
        }

        public T getData() {
            return data;
        }

        public String getError() {
            return error;
        }
    }
}
