package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Stateless, so a single instance can be reused for any number of messages.
 */
public final class ValueParameterParser extends ProtoParser<ProtoBuf.ValueParameter> {
    @Override
    public ProtoBuf.ValueParameter parsePartialFrom(ProtoCodedInput input, ProtoExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing is done by the message's stream constructor. A malformed stream surfaces as
        // InvalidProtocolBufferException.
        return new ProtoBuf.ValueParameter(input, extensionRegistry, null);
    }
}
