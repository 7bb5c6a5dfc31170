/*
 * Holds the values of one motion event: action, obscured flag, tool type, source, device,
 * position, time, pressure and size. The fields are public and mutable, so each getter returns
 * whatever value was last assigned.
 */
package unnamed;

public class MotionEventData
{
  public int action;
  public int deviceId;
  public long eventTime;
  public boolean obscured;
  public float pressure;
  public float size;
  public int source;
  public int toolType;
  public float x;
  public float y;
  
  /**
   * Parameter order differs from field order: x and y come after deviceId and before eventTime, so
   * callers must follow this signature.
   */
  public MotionEventData(int action, boolean obscured, int toolType, int source, int deviceId, float x, float y, long eventTime, float pressure, float size)
  {
    this.action = action;
    this.obscured = obscured;
    this.toolType = toolType;
    this.source = source;
    this.deviceId = deviceId;
    this.x = x;
    this.y = y;
    this.eventTime = eventTime;
    this.pressure = pressure;
    this.size = size;
  }
  
  public int getAction()
  {
    return this.action;
  }
  
  public int getDeviceId()
  {
    return this.deviceId;
  }
  
  public long getEventTime()
  {
    return this.eventTime;
  }
  
  public float getPressure()
  {
    return this.pressure;
  }
  
  public float getSize()
  {
    return this.size;
  }
  
  public int getSource()
  {
    return this.source;
  }
  
  public int getToolType()
  {
    return this.toolType;
  }
  
  public float getX()
  {
    return this.x;
  }
  
  public float getY()
  {
    return this.y;
  }
  
  public boolean isObscured()
  {
    return this.obscured;
  }
}
