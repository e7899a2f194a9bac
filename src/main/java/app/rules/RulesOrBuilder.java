/*
 * Declares no members of its own, extending MessageOrBuilder only.
 */
package app.rules;

public interface RulesOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
