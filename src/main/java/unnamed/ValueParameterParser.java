/*
 * Protobuf parser for Kotlin metadata value parameters that forwards parsePartialFrom to
 * ProtoBuf.ValueParameter.PARSER. AbstractParser builds its other parse methods on this one, so
 * they all end up in that parser.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ValueParameterParser extends AbstractParser<ProtoBuf.ValueParameter> {
    @Override
    public ProtoBuf.ValueParameter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return ProtoBuf.ValueParameter.PARSER.parsePartialFrom(input, extensionRegistry);
    }
}
