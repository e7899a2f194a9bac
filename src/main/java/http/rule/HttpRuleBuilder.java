/*
 * Builds HttpRule messages: it holds a selector, a request body name, a response body name, a
 * one-of "pattern" (a string in cases 2 to 6, or a CustomHttpPattern in case 8) and a repeated
 * list of further HttpRule bindings. The fields are filled by merging another HttpRule, by reading
 * protobuf wire data, or by editing the nested custom builder. buildPartial then copies them into
 * a new HttpRule. The int "bits" records which singular fields were set and whether the bindings
 * list is a private, mutable copy. The bindings live either in a plain list or in a
 * RepeatedFieldBuilder, and the custom pattern lives either in pattern_ or in customBuilder_.
 */
package http.rule;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpRuleBuilder extends GeneratedMessage.Builder<HttpRuleBuilder> implements HttpRuleOrBuilder {
    /**
     * Object-typed, so it holds whatever HttpRule.getBody or the wire reader supplies; it is
     * copied to the result only when bit 0x80 is set.
     */
    public Object body_;
    /**
     * Once non-null, this builder owns the bindings, and buildPartial and mergeFrom ignore
     * additionalBindings_.
     */
    public RepeatedFieldBuilder additionalBindingsBuilder_;
    public List<HttpRule> additionalBindings_;
    // 0x1 selector, 0x80 body, 0x100 response body set; 0x200 marks additionalBindings_ as a mutable copy
    public int bits;
    public SingleFieldBuilder customBuilder_;
    /**
     * 0 means no pattern; 2 to 6 are the GET, PUT, POST, DELETE and PATCH string forms; 8 is the
     * custom message form.
     */
    public int patternCase_;
    /**
     * Holds the string for cases 2 to 6 or the CustomHttpPattern for case 8; it is null while
     * customBuilder_ holds the custom pattern.
     */
    public Object pattern_;
    public Object responseBody_;
    public Object selector_;

    public HttpRuleBuilder(AbstractMessage.BuilderParent parent) {
        super(parent);
        this.patternCase_ = 0;
        this.selector_ = "";
        this.body_ = "";
        this.responseBody_ = "";
        // The shared immutable empty list is never written to: every add first copies it into an
        // ArrayList and sets bit 0x200.
        this.additionalBindings_ = Collections.emptyList();
    }

    public HttpRuleBuilder() {
        this.patternCase_ = 0;
        this.selector_ = "";
        this.body_ = "";
        this.responseBody_ = "";
        this.additionalBindings_ = Collections.emptyList();
    }

    @Override
    public HttpRule build() {
        // Delegates the copy to buildPartial, then throws if the resulting HttpRule reports itself
        // uninitialized.
        HttpRule result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public HttpRule buildPartial() {
        HttpRule result = new HttpRule(this);
        if (this.additionalBindingsBuilder_ == null) {
            // Freezes a private mutable copy before handing it over, so the new message and this
            // builder share a read-only list; clearing 0x200 (-513 is ~0x200) forces a fresh copy
            // before the next add.
            if ((this.bits & 0x200) != 0) {
                this.additionalBindings_ = Collections.unmodifiableList(this.additionalBindings_);
                this.bits &= -513;
            }
            HttpRule.setAdditionalBindings(result, this.additionalBindings_);
        } else {
            HttpRule.setAdditionalBindings(result, this.additionalBindingsBuilder_.build());
        }
        // Only fields whose presence bits are set are copied; the others are left as the new
        // HttpRule has them.
        int from_bitField0_ = this.bits;
        if (from_bitField0_ != 0) {
            if ((from_bitField0_ & 1) != 0) {
                HttpRule.setSelector(result, this.selector_);
            }
            if ((from_bitField0_ & 128) != 0) {
                HttpRule.setBody(result, this.body_);
            }
            if ((from_bitField0_ & 256) != 0) {
                HttpRule.setResponseBody(result, this.responseBody_);
            }
        }
        HttpRule.setPatternCase(result, this.patternCase_);
        HttpRule.setPattern(result, this.pattern_);
        // With a custom builder in use, pattern_ is null, so the builder's built message replaces
        // the null just set.
        if (this.patternCase_ == 8) {
            SingleFieldBuilder singleFieldBuilder = this.customBuilder_;
            if (singleFieldBuilder != null) {
                HttpRule.setPattern(result, singleFieldBuilder.build());
            }
        }
        this.onBuilt();
        return result;
    }

    /**
     * Returns every field to its default; the custom and repeated field builders are cleared but
     * kept, so their listeners stay attached.
     */
    public void resetFields() {
        super.clear();
        this.bits = 0;
        this.selector_ = "";
        SingleFieldBuilder singleFieldBuilder = this.customBuilder_;
        if (singleFieldBuilder != null) {
            singleFieldBuilder.clear();
        }
        this.body_ = "";
        this.responseBody_ = "";
        RepeatedFieldBuilder repeatedFieldBuilder = this.additionalBindingsBuilder_;
        if (repeatedFieldBuilder == null) {
            this.additionalBindings_ = Collections.emptyList();
        } else {
            // While the repeated builder exists the plain list is unused, so it is nulled rather
            // than reset.
            this.additionalBindings_ = null;
            repeatedFieldBuilder.clear();
        }
        this.bits &= -513;
        this.patternCase_ = 0;
        this.pattern_ = null;
    }

    @Override
    public HttpRuleBuilder clear() {
        this.resetFields();
        return this;
    }

    /**
     * Creates the custom builder lazily, seeded with the current custom pattern or the default
     * instance, and moves ownership out of pattern_. It always switches the case to 8, so a GET
     * string set earlier is discarded when this is first called.
     */
    public SingleFieldBuilder getCustomFieldBuilder() {
        SingleFieldBuilder singleFieldBuilder = this.customBuilder_;
        if (singleFieldBuilder == null) {
            if (this.patternCase_ != 8) {
                this.pattern_ = CustomHttpPattern.getDefaultInstance();
            }
            this.customBuilder_ = new SingleFieldBuilder((CustomHttpPattern) this.pattern_, this.getParentForChildren(), this.isClean());
            this.pattern_ = null;
        }
        this.patternCase_ = 8;
        this.onChanged();
        return this.customBuilder_;
    }

    /**
     * Merges with proto3 rules: non-empty strings overwrite, bindings are appended, and the
     * pattern one-of is replaced, unless both sides are custom, in which case the two custom
     * patterns are merged.
     */
    public void mergeFrom(HttpRule other) {
        // The default instance carries nothing to merge, so the identity check skips all work.
        if (other == HttpRule.getDefaultInstance()) {
            return;
        }
        if (!other.getSelector().isEmpty()) {
            this.selector_ = HttpRule.getSelector(other);
            this.bits |= 1;
            this.onChanged();
        }
        if (!other.getBody().isEmpty()) {
            this.body_ = HttpRule.getBody(other);
            this.bits |= 128;
            this.onChanged();
        }
        if (!other.getResponseBody().isEmpty()) {
            this.responseBody_ = HttpRule.getResponseBody(other);
            this.bits |= 256;
            this.onChanged();
        }
        if (this.additionalBindingsBuilder_ == null) {
            if (!HttpRule.getAdditionalBindingsList(other).isEmpty()) {
                // An empty list adopts the other message's list without copying; 0x200 is cleared
                // so that a later add copies it first instead of writing into the other message's
                // list.
                if (this.additionalBindings_.isEmpty()) {
                    this.additionalBindings_ = HttpRule.getAdditionalBindingsList(other);
                    this.bits &= -513;
                } else {
                    // Copy-on-write: only the first append after sharing pays for the ArrayList
                    // copy.
                    if ((this.bits & 0x200) == 0) {
                        this.additionalBindings_ = new ArrayList<>(this.additionalBindings_);
                        this.bits |= 0x200;
                    }
                    this.additionalBindings_.addAll(HttpRule.getAdditionalBindingsList(other));
                }
                this.onChanged();
            }
        } else if (!HttpRule.getAdditionalBindingsList(other).isEmpty()) {
            // An empty repeated builder is dropped and the other list adopted directly; a builder
            // is rebuilt around it only when alwaysUseFieldBuilders is set, with the mutable flag
            // false since 0x200 was just cleared.
            if (this.additionalBindingsBuilder_.isEmpty()) {
                this.additionalBindingsBuilder_.dispose();
                this.additionalBindingsBuilder_ = null;
                this.additionalBindings_ = HttpRule.getAdditionalBindingsList(other);
                this.bits &= -513;
                if (HttpRule.alwaysUseFieldBuilders()) {
                    this.additionalBindingsBuilder_ = new RepeatedFieldBuilder(this.additionalBindings_, (this.bits & 0x200) != 0, this.getParentForChildren(), this.isClean());
                    this.additionalBindings_ = null;
                }
            } else {
                this.additionalBindingsBuilder_.addAllMessages(HttpRule.getAdditionalBindingsList(other));
            }
        }
        // Each enum case maps to the internal case number; any case not listed, such as an unset
        // pattern, leaves the current pattern untouched.
        switch (other.getPatternCase()) {
            case GET: {
                this.patternCase_ = 2;
                this.pattern_ = HttpRule.getPattern(other);
                this.onChanged();
                break;
            }
            case PUT: {
                this.patternCase_ = 3;
                this.pattern_ = HttpRule.getPattern(other);
                this.onChanged();
                break;
            }
            case POST: {
                this.patternCase_ = 4;
                this.pattern_ = HttpRule.getPattern(other);
                this.onChanged();
                break;
            }
            case DELETE: {
                this.patternCase_ = 5;
                this.pattern_ = HttpRule.getPattern(other);
                this.onChanged();
                break;
            }
            case PATCH: {
                this.patternCase_ = 6;
                this.pattern_ = HttpRule.getPattern(other);
                this.onChanged();
                break;
            }
            case CUSTOM: {
                CustomHttpPattern customHttpPattern = other.getCustom();
                SingleFieldBuilder singleFieldBuilder = this.customBuilder_;
                if (singleFieldBuilder == null) {
                    // An existing non-default custom pattern is merged field by field; otherwise
                    // the incoming pattern replaces pattern_ outright.
                    if (this.patternCase_ == 8 && this.pattern_ != CustomHttpPattern.getDefaultInstance()) {
                        CustomHttpPatternBuilder customPatternBuilder = CustomHttpPattern.newBuilder((CustomHttpPattern) this.pattern_);
                        customPatternBuilder.mergeFrom(customHttpPattern);
                        this.pattern_ = customPatternBuilder.buildPartial();
                    } else {
                        this.pattern_ = customHttpPattern;
                    }
                    this.onChanged();
                } else if (this.patternCase_ == 8) {
                    singleFieldBuilder.mergeFrom(customHttpPattern);
                } else {
                    // The builder held a pattern from another case, so the incoming message
                    // replaces it instead of merging.
                    singleFieldBuilder.setMessage(customHttpPattern);
                }
                this.patternCase_ = 8;
                break;
            }
            default:
                break;
        }

        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    /**
     * Reads tags until tag 0 or a tag that parseUnknownField declines. Each tag is the field
     * number shifted left 3 bits, OR'd with wire type 2 (length-delimited). For example, 90 is
     * 11<<3|2, the additional bindings field, and 98 is field 12, the response body. A repeated
     * string field keeps its last value.
     */
    public void mergeFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        boolean done = false;
        // The registry is checked before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        this.selector_ = input.readStringRequireUtf8();
                        this.bits |= 1;
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept as unknown fields; a false return ends the
                        // loop.
                        if (super.parseUnknownField(input, extensionRegistry, tag)) break;
                        done = true;
                        break;
                    }
                    case 18: {
                        String string = input.readStringRequireUtf8();
                        this.patternCase_ = 2;
                        this.pattern_ = string;
                        break;
                    }
                    case 26: {
                        String string = input.readStringRequireUtf8();
                        this.patternCase_ = 3;
                        this.pattern_ = string;
                        break;
                    }
                    case 34: {
                        String string = input.readStringRequireUtf8();
                        this.patternCase_ = 4;
                        this.pattern_ = string;
                        break;
                    }
                    case 42: {
                        String string = input.readStringRequireUtf8();
                        this.patternCase_ = 5;
                        this.pattern_ = string;
                        break;
                    }
                    case 50: {
                        String string = input.readStringRequireUtf8();
                        this.patternCase_ = 6;
                        this.pattern_ = string;
                        break;
                    }
                    case 58: {
                        this.body_ = input.readStringRequireUtf8();
                        this.bits |= 128;
                        break;
                    }
                    case 66: {
                        // Reading into the custom builder merges repeated occurrences, and the
                        // builder also switches the case to 8.
                        input.readMessage(this.getCustomFieldBuilder().getBuilder(), extensionRegistry);
                        this.patternCase_ = 8;
                        break;
                    }
                    case 90: {
                        // Each binding is parsed as a complete HttpRule, then appended under the
                        // same copy-on-write rule as mergeFrom.
                        HttpRule m = input.readMessage(HttpRule.parser(), extensionRegistry);
                        RepeatedFieldBuilder repeatedFieldBuilder = this.additionalBindingsBuilder_;
                        if (repeatedFieldBuilder == null) {
                            if ((this.bits & 0x200) == 0) {
                                this.additionalBindings_ = new ArrayList<>(this.additionalBindings_);
                                this.bits |= 0x200;
                            }
                            this.additionalBindings_.add(m);
                            break;
                        }
                        repeatedFieldBuilder.addMessage(m);
                        break;
                    }
                    case 98: {
                        this.responseBody_ = input.readStringRequireUtf8();
                        this.bits |= 256;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException err) {
            // Parse errors that wrap an IOException are rethrown as that IOException.
            throw err.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so listeners see any fields read before the error,
            // which stay in the builder.
            this.onChanged();
        }
    }

    @Override
    public HttpRule getDefaultInstanceForType() {
        return HttpRule.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CommentToggleAction.descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CommentToggleAction.fieldAccessorTable.ensureFieldAccessorsInitialized(HttpRule.class, HttpRuleBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This builder reports itself initialized unconditionally.
        return true;
    }

    @Override
    public HttpRuleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFields(input, extensionRegistry);
        return this;
    }

    /**
     * Only an HttpRule takes the typed merge path; any other Message goes to the generic,
     * reflection-based merge in the superclass.
     */
    @Override
    public HttpRuleBuilder mergeFrom(Message other) {
        if (other instanceof HttpRule) {
            this.mergeFrom((HttpRule) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
