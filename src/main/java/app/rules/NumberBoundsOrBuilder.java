/*
 * Declares no members of its own; it only extends MessageOrBuilder.
 */
package app.rules;

import com.google.protobuf.MessageOrBuilder;

public interface NumberBoundsOrBuilder
    extends MessageOrBuilder {}
