/*
 * Stand-in sound card, not part of the game: a Java Sound mixer, found through
 * META-INF/services, whose Clip takes any format and plays it nowhere for the clip's length,
 * then stops. It lets MicroEmulator's JSR-135 players be made and started on a machine without a
 * sound card. Leave stubs/ off the classpath where a real sound card is present.
 */
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SilentMixerProvider extends MixerProvider{

	static final Mixer.Info INFO=new Mixer.Info("Silent mixer","stubs","plays nowhere","1.0"){};

	public Mixer.Info[] getMixerInfo(){
		return new Mixer.Info[]{INFO};
	}

	public Mixer getMixer(Mixer.Info info){
		return (Mixer)Proxy.newProxyInstance(getClass().getClassLoader(),new Class[]{Mixer.class},new InvocationHandler(){
			public Object invoke(Object self,Method m,Object[] a){
				String n=m.getName();
				if(n.equals("getLine"))
					return newClip();
				if(n.equals("getMixerInfo"))
					return INFO;
				// Every line is reported as supported, and getLine returns a new Clip for any
				// info, unlike a real mixer, which refuses lines it lacks.
				if(n.equals("isLineSupported"))
					return Boolean.TRUE;
				if(n.equals("getMaxLines"))
					return Integer.valueOf(AudioSystem.NOT_SPECIFIED);
				return fallback(self,m,a);
			}
		});
	}

	static Clip newClip(){
		return (Clip)Proxy.newProxyInstance(SilentMixerProvider.class.getClassLoader(),new Class[]{Clip.class},new InvocationHandler(){
			Vector listeners=new Vector();
			AudioFormat format;
			long frames;
			boolean open,running;
			int plays;   // a stop timer from an earlier start must not end a later one

			public synchronized Object invoke(final Object self,Method m,Object[] a) throws Exception{
				String n=m.getName();
				if(n.equals("open")&&a.length==1)
				{
					AudioInputStream in=(AudioInputStream)a[0];
					ByteArrayOutputStream data=new ByteArrayOutputStream();
					byte[] buf=new byte[4096];
					for(int r;(r=in.read(buf))>0;)
						data.write(buf,0,r);
					format=in.getFormat();
					frames=data.size()/format.getFrameSize();
					open=true;
					send(self,LineEvent.Type.OPEN);
				}
				else if(n.equals("close")&&open)
				{
					stop(self);
					open=false;
					send(self,LineEvent.Type.CLOSE);
				}
				else if(n.equals("start")&&open&&!running)
				{
					running=true;
					final int play=++plays;
					// start plays nothing: a thread sleeps for the clip's length and then sends
					// STOP, where a real Clip plays its data.
					final long millis=(long)(frames*1000/format.getFrameRate());
					send(self,LineEvent.Type.START);
					new Thread(){
						public void run(){
							try{
								Thread.sleep(millis);
							}
							catch(InterruptedException e){}
							end(self,play);
						}
					}.start();
				}
				else if(n.equals("stop"))
					stop(self);
				else if(n.equals("addLineListener"))
					listeners.addElement(a[0]);
				else if(n.equals("removeLineListener"))
					listeners.removeElement(a[0]);
				else if(n.equals("isOpen"))
					return Boolean.valueOf(open);
				else if(n.equals("isRunning")||n.equals("isActive"))
					return Boolean.valueOf(running);
				else if(n.equals("getFormat"))
					return format;
				else if(n.equals("getFrameLength"))
					return Integer.valueOf((int)frames);
				else if(n.equals("getMicrosecondLength"))
					return Long.valueOf((long)(frames*1000000L/format.getFrameRate()));
				else
					return fallback(self,m,a);
				return null;
			}

			synchronized void end(Object self,int play){
				if(play==plays)
					stop(self);
			}

			void stop(Object self){
				if(running)
				{
					running=false;
					send(self,LineEvent.Type.STOP);
				}
			}

			void send(Object self,LineEvent.Type type){
				LineEvent e=new LineEvent((Line)self,type,0);
				Object[] all=listeners.toArray();
				for(int i=0;i<all.length;i++)
					((LineListener)all[i]).update(e);
			}
		});
	}

	/** Object's methods, and a plain zero, false, empty array or nothing for the rest. */
	static Object fallback(Object self,Method m,Object[] a){
		// Methods not handled above, such as loop or setFramePosition on the Clip, do nothing and
		// return zero or null here, unlike a real Clip.
		Class t=m.getReturnType();
		if(m.getName().equals("equals"))
			return Boolean.valueOf(self==a[0]);
		if(m.getName().equals("hashCode"))
			return Integer.valueOf(System.identityHashCode(self));
		if(m.getName().equals("toString"))
			return "silent "+m.getDeclaringClass().getName();
		if(t==boolean.class)
			return Boolean.FALSE;
		if(t==int.class)
			return Integer.valueOf(0);
		if(t==long.class)
			return Long.valueOf(0);
		if(t==float.class)
			return Float.valueOf(0);
		if(t.isArray())
			return Array.newInstance(t.getComponentType(),0);
		return null;
	}
}
