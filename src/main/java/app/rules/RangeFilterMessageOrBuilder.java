/*
 * Declares a marker interface adding no members to MessageOrBuilder.
 */
package app.rules;

import com.google.protobuf.MessageOrBuilder;

public interface RangeFilterMessageOrBuilder extends
    MessageOrBuilder {
}
