/*
 * Parses a message by merging a CodedInputStream into a new builder from
 * NumberBoundsFactory.newBuilder(), then returns buildPartial() with no initialization check.
 * Every failure leaves as InvalidProtocolBufferException with the partly built message attached.
 * Protocol errors keep their type, while uninitialized-message errors and other IOExceptions are
 * converted first.
 */
package app.rules;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class NumberBoundsParser
    extends AbstractParser {
  @Override
  public final Object parsePartialFrom(final CodedInputStream input,
                                       final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    NumberBoundsFactoryBuilder builder0 = NumberBoundsFactory.newBuilder();
    try {
      builder0.mergeFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder0.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder0.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder0.buildPartial());
    }
    return builder0.buildPartial();
  }
}
