/*
 * Marker interface that adds nothing to MessageOrBuilder.
 */
package app.rules;

import com.google.protobuf.MessageOrBuilder;

public interface ThirdMessageOrBuilder extends MessageOrBuilder {
}
