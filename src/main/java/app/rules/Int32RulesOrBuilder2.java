/*
 * Adds nothing beyond MessageOrBuilder; Int32Rules2 implements it.
 */
package app.rules;

public interface Int32RulesOrBuilder2 extends
        com.google.protobuf.MessageOrBuilder {
}
