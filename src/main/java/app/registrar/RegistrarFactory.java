package app.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

/**
 * The index is fixed at construction, so each instance always takes the same branch of the switch
 * below.
 */
public final class RegistrarFactory implements ComponentFactory {
  // Selects which registrar's component this factory creates.
  public final int index;

  public RegistrarFactory(int index) {
    this.index = index;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (index) {
      case 0:
        return TransportRegistrar.a(container);
      case 1:
        return DefaultHeartBeatInfo.e(container);
      case 2:
        return FirebaseInstallationsRegistrar.a(container);
      // Any other index, including negative ones, lands here rather than being rejected.
      default:
        return DefaultUserAgentPublisher.a(container);
    }
  }
}
