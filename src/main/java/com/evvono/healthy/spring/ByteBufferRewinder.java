/*
 * Wraps a ByteBuffer as a resource whose rewind moves the read position back to zero and returns
 * the same buffer, so each reader starts from the first byte; the nested factory reports
 * ByteBuffer as its data class and wraps each buffer it is given.
 */
package com.evvono.healthy.spring;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements Resource<ByteBuffer> {
    public final ByteBuffer buffer;

    public static class Factory implements Resource.ResourceFactory<ByteBuffer> {
        @Override // com.evvono.healthy.spring.Resource.ResourceFactory
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // com.evvono.healthy.spring.Resource.ResourceFactory
        @NonNull
        public Resource<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override // com.evvono.healthy.spring.Resource
    @NonNull
    public ByteBuffer rewind() {
        // Only the position moves; the limit is left as it is, so bytes past it stay unreadable.
        // The cast calls the base Buffer.position(int), avoiding the covariant ByteBuffer override
        // added in newer JDKs.
        ByteBuffer rewind = this.buffer;
        ((Buffer) rewind).position(0);
        return rewind;
    }

    /**
     * Nothing to free, because the wrapper holds only the buffer reference.
     */
    @Override // com.evvono.healthy.spring.Resource
    public void release() {
    }
}
