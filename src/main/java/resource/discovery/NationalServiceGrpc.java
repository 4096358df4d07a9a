/*
 * Binds the single unary call QueryResources of "resource.discovery.NationalService" for both
 * client and server use. Clients get one of three stubs from a Channel: callback, blocking or
 * future. Each stub sends a ResourceRequest through the same cached MethodDescriptor and receives
 * a ListingList. Servers pass an AsyncService, usually a NationalServiceImplBase subclass, to
 * bindService, which routes incoming calls through MethodHandlers by numeric id into
 * queryResources. The method descriptor and the service descriptor are each built once under the
 * class lock and kept in volatile fields; the service descriptor takes its proto schema from
 * ResourceDiscovery's file descriptor.
 */
package resource.discovery;

/**
 * gRPC bindings for the resource.discovery.NationalService service.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class NationalServiceGrpc {

  /**
   * The class holds only static members and nested types, so the private constructor keeps it from
   * being instantiated.
   */
  private NationalServiceGrpc() {}

  /**
   * generateFullMethodName joins this with "QueryResources" using '/', giving the path that the
   * stubs call and bindService registers.
   */
  public static final java.lang.String SERVICE_NAME = "resource.discovery.NationalService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<resource.discovery.ResourceRequest,
      resource.discovery.ListingList> getQueryResourcesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "QueryResources",
      requestType = resource.discovery.ResourceRequest.class,
      responseType = resource.discovery.ListingList.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<resource.discovery.ResourceRequest,
      resource.discovery.ListingList> getQueryResourcesMethod() {
    // The volatile field is read into a local so that the fast path reads it once; only a null
    // result takes the class lock.
    io.grpc.MethodDescriptor<resource.discovery.ResourceRequest, resource.discovery.ListingList> getQueryResourcesMethod;
    if ((getQueryResourcesMethod = NationalServiceGrpc.getQueryResourcesMethod) == null) {
      synchronized (NationalServiceGrpc.class) {
        // Re-checking under the lock means two threads racing on first use build just one
        // descriptor, and both return the same instance.
        if ((getQueryResourcesMethod = NationalServiceGrpc.getQueryResourcesMethod) == null) {
          // The UNARY type must match how the stubs and bindService invoke the method. The
          // marshallers use each message's default instance to parse and serialize protobuf bytes.
          // The schema supplier lets reflection look the method up by name.
          NationalServiceGrpc.getQueryResourcesMethod = getQueryResourcesMethod =
              io.grpc.MethodDescriptor.<resource.discovery.ResourceRequest, resource.discovery.ListingList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "QueryResources"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  resource.discovery.ResourceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  resource.discovery.ListingList.getDefaultInstance()))
              .setSchemaDescriptor(new NationalServiceMethodDescriptorSupplier("QueryResources"))
              .build();
        }
      }
    }
    return getQueryResourcesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NationalServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub creates the stub through this factory, which pairs the channel with the
    // CallOptions it is given.
    io.grpc.stub.AbstractStub.StubFactory<NationalServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NationalServiceStub>() {
        @java.lang.Override
        public NationalServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new NationalServiceStub(channel, options);
        }
      };
    return NationalServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NationalServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<NationalServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NationalServiceBlockingStub>() {
        @java.lang.Override
        public NationalServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new NationalServiceBlockingStub(channel, options);
        }
      };
    return NationalServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NationalServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<NationalServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NationalServiceFutureStub>() {
        @java.lang.Override
        public NationalServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new NationalServiceFutureStub(channel, options);
        }
      };
    return NationalServiceFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    /**
     * If this is not overridden, the call is answered with an UNIMPLEMENTED status through the
     * observer instead of hanging.
     */
    default void queryResources(resource.discovery.ResourceRequest request,
        io.grpc.stub.StreamObserver<resource.discovery.ListingList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryResourcesMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service NationalService.
   */
  public static abstract class NationalServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * It is final so every server binding goes through the static bindService and its single
     * routing table.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return NationalServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service NationalService.
   */
  public static final class NationalServiceStub
      extends io.grpc.stub.AbstractAsyncStub<NationalServiceStub> {
    private NationalServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with... method changes options, for example a deadline; it
     * returns a new stub on the same channel and leaves this one unchanged.
     */
    @java.lang.Override
    protected NationalServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NationalServiceStub(channel, callOptions);
    }

    public void queryResources(resource.discovery.ResourceRequest request,
        io.grpc.stub.StreamObserver<resource.discovery.ListingList> responseObserver) {
      // This returns at once. The response, or any error, arrives later through responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getQueryResourcesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service NationalService.
   */
  public static final class NationalServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<NationalServiceBlockingStub> {
    private NationalServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NationalServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NationalServiceBlockingStub(channel, callOptions);
    }

    public resource.discovery.ListingList queryResources(resource.discovery.ResourceRequest request) {
      // This blocks the calling thread until the response arrives; a failed call surfaces as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getQueryResourcesMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service NationalService.
   */
  public static final class NationalServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<NationalServiceFutureStub> {
    private NationalServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected NationalServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NationalServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<resource.discovery.ListingList> queryResources(
        resource.discovery.ResourceRequest request) {
      // This returns a ListenableFuture at once; it completes with the ListingList or fails with
      // the call's error.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getQueryResourcesMethod(), getCallOptions()), request);
    }
  }

  /**
   * This id is the switch key inside MethodHandlers; bindService passes it when wiring
   * QueryResources.
   */
  private static final int METHODID_QUERY_RESOURCES = 0;

  /**
   * One handler class implements all four call shapes so that any method kind could share it. Here
   * only the unary invoke is reachable, because bindService registers it through asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // An id other than METHODID_QUERY_RESOURCES would mean bindService wired an id with no case
      // here, so it fails loudly.
      switch (methodId) {
        case METHODID_QUERY_RESOURCES:
          serviceImpl.queryResources((resource.discovery.ResourceRequest) request,
              (io.grpc.stub.StreamObserver<resource.discovery.ListingList>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so this overload has no valid ids and always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * This pairs the cached method descriptor with a unary handler that forwards to
   * service.queryResources. The result is what a gRPC server registers.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getQueryResourcesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              resource.discovery.ResourceRequest,
              resource.discovery.ListingList>(
                service, METHODID_QUERY_RESOURCES)))
        .build();
  }

  /**
   * The suppliers expose the protobuf descriptors behind this service, for example to server
   * reflection.
   */
  private static abstract class NationalServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    NationalServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return resource.discovery.ResourceDiscovery.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The service is found by name inside the file descriptor, so it depends on
      // "NationalService" being declared there.
      return getFileDescriptor().findServiceByName("NationalService");
    }
  }

  private static final class NationalServiceFileDescriptorSupplier
      extends NationalServiceBaseDescriptorSupplier {
    NationalServiceFileDescriptorSupplier() {}
  }

  private static final class NationalServiceMethodDescriptorSupplier
      extends NationalServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    NationalServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // protobuf returns null here if the stored name is not a method of the service.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * This is filled lazily by getServiceDescriptor and shared by all callers after the first.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // It uses the same double-checked pattern as getQueryResourcesMethod. That call happens while
    // the class lock is held, which is allowed because Java monitors are reentrant, and it makes
    // the service descriptor reuse the cached method descriptor.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (NationalServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new NationalServiceFileDescriptorSupplier())
              .addMethod(getQueryResourcesMethod())
              .build();
        }
      }
    }
    return result;
  }
}
