/*
 * Parses by merging the stream into a fresh FilterMessageBuilder and returning buildPartial, which
 * skips any initialization check, leaving that to AbstractParser's parseFrom methods. Failures of
 * each kind are turned into InvalidProtocolBufferException.
 */
package app.rules;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parses {@link FilterMessage} instances, attaching the partial message to any parse error.
 */
public final class RangeFilterParser extends AbstractParser  {
  @Override
  public Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    FilterMessageBuilder builder = FilterMessage.newBuilder();
    try {
      builder.mergeFromInput(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The builder holds whatever was merged before the failure, so the partial message reflects
      // the bytes read so far.
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // A missing required field becomes a protocol error so callers handle a single exception
      // type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
    }
    return builder.buildPartial();
  }
}
