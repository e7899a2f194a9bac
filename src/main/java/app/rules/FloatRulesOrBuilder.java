/*
 * Adds no members to MessageOrBuilder; implementers expose only standard message read accessors.
 */
package app.rules;

import com.google.protobuf.MessageOrBuilder;

public interface FloatRulesOrBuilder extends
    MessageOrBuilder {

}
