package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;

class UUIDSpaceTimeIdentifierFactoryImpl
{
	private static final String EXTERNALIZER_ID = "uuidV1";

	private UUIDSpaceTimeIdentifierFactoryImpl.SpaceProviderStrategy spaceProvider;

	private UUIDSpaceTimeIdentifierFactoryImpl.TimeProviderStrategy timeProvider;

	/**
	 * A seeding interface so that we can mix various types of entropy information into the random generator.
	 */
	public interface RandomSeedInterface
	{
		public void seedGenerator(SecureRandom randomGenerator);
	}

	/**
	 * Abstract space information provider for splitting space name generation into different strategies. The
	 * strategy decides what space information bytes are going to be populated in the UUID and the factory just
	 * asks the strategy object to do this.
	 */
	public interface SpaceProviderStrategy
	{
		/**
		 * Implementers are expected to populate space information in the node bytes of the UUID.
		 * 
		 * @param uuidBytes
		 */
		void setSpaceBits(byte[] uuidBytes);
	}

	/**
	 * Abstract time information provider for splitting time generation into different strategies. The strategy
	 * decides what time information bytes are going to be populated in the UUID and the factory just asks the
	 * strategy object to do this.
	 */
	public interface TimeProviderStrategy
	{
		/**
		 * Implementers are expected to populate time information in the range: <code>[0~7]</code>
		 * 
		 * @param uuidBytes
		 */
		void setTimeBits(byte[] uuidBytes);
	}

	/**
	 * An abstraction around platform time. For ease of unit testing, this interface should be used instead of
	 * System.currentTimeMillis() and System.nanoTime() to obtain platform times.
	 */
	public interface ClockInterface
	{
		/**
		 * @return current system time
		 */
		long currentTimeMillis();

		/**
		 * @return current nanosecond reading
		 */
		long nanoTime();
	}

	/**
	 * Space information provider that fills the node bytes with random data from a seeded SecureRandom.
	 */
	public static class RandomSpaceProviderStrategy implements UUIDSpaceTimeIdentifierFactoryImpl.SpaceProviderStrategy
	{

		/**
		 * Six bytes are generated once per strategy instance and copied into bytes 10 to 15 of
		 * every UUID it fills.
		 */
		private final byte[] node;

		/**
		 * @param _seedSources sources of entropy mixed into the random generator
		 */
		public RandomSpaceProviderStrategy(
				UUIDSpaceTimeIdentifierFactoryImpl.RandomSeedInterface[] _seedSources)
		{
			if (_seedSources == null)
			{
				throw com.valmeto.core.exception.IllegalArgumentException
						.createNullArgumentException("_seedSources");
			}

			this.node = new byte[6];

			SecureRandom randomGenerator = null;

			// Prefer SHA1PRNG, fall back to the platform default generator.
			try
			{
				// If SHA1PRNG is not available, the platform default SecureRandom is used instead.
				randomGenerator = SecureRandom.getInstance("SHA1PRNG");
			}
			catch (Exception exp)
			{
				randomGenerator = new SecureRandom();

				if (randomGenerator == null)
				{
					throw new com.valmeto.core.exception.IllegalStateException(
							ImfMsg.IDENTITY_STRATEGY_strategytype_FAILED_TO_INITIALIZE_RANDOM_NUMBER_GENERATOR,
							new Object[]
							{ EXTERNALIZER_ID });
				}
			}

			// All the seeds provided can be used to generate the node
			// component. So seed it with everything available.
			for (UUIDSpaceTimeIdentifierFactoryImpl.RandomSeedInterface seedSource : _seedSources)
			{
				// A null element in the array causes a NullPointerException here.
				seedSource.seedGenerator(randomGenerator);
			}

			// Generate the host/node specific value
			randomGenerator.nextBytes(this.node);
		}

		@Override
		public void setSpaceBits(byte[] IdentGroupIdent_uuidBytes)
		{
			// Copy the node into the UUID's node bytes
			IdentGroupIdent_uuidBytes[UUIDIdentityImpl.NODE_BYTE_INDEX + 0] = this.node[0];
			IdentGroupIdent_uuidBytes[UUIDIdentityImpl.NODE_BYTE_INDEX + 1] = this.node[1];
			IdentGroupIdent_uuidBytes[UUIDIdentityImpl.NODE_BYTE_INDEX + 2] = this.node[2];
			IdentGroupIdent_uuidBytes[UUIDIdentityImpl.NODE_BYTE_INDEX + 3] = this.node[3];
			IdentGroupIdent_uuidBytes[UUIDIdentityImpl.NODE_BYTE_INDEX + 4] = this.node[4];
			IdentGroupIdent_uuidBytes[UUIDIdentityImpl.NODE_BYTE_INDEX + 5] = this.node[5];
		}
	}

	/**
	 * A random spatial seed using the java.security.SecureRandom random number generator
	 */
	public static class SecureRandomSpatialSeed implements UUIDSpaceTimeIdentifierFactoryImpl.RandomSeedInterface
	{
		@Override
		public void seedGenerator(SecureRandom randomGenerator)
		{
			// Draws 96 bytes of seed from the generator's own seed source; this call may block
			// where entropy is limited.
			randomGenerator.setSeed(randomGenerator.generateSeed(96));
		}
	}

	/**
	 * A random spatial seed using the current times and their deltas since the creation of this seed
	 */
	public static class TemporalSpatialSeed implements UUIDSpaceTimeIdentifierFactoryImpl.RandomSeedInterface
	{

		long createNanoTime;

		long createMiliTime;

		UUIDSpaceTimeIdentifierFactoryImpl.ClockInterface clockInterface;

		public TemporalSpatialSeed(UUIDSpaceTimeIdentifierFactoryImpl.ClockInterface _clockInterface)
		{
			this.clockInterface = _clockInterface;
			// The creation times are kept so that the later deltas depend on how much time passed
			// between construction and seeding.
			this.createNanoTime = this.clockInterface.nanoTime();
			this.createMiliTime = this.clockInterface.currentTimeMillis();
		}

		@Override
		public void seedGenerator(SecureRandom randomGenerator)
		{
			// Compute the current milli time, nano time.
			long milliTime = this.clockInterface.currentTimeMillis();
			long nanoTime = this.clockInterface.nanoTime();

			// Compute the milli time, nano time delta since the creation of this object
			long milliDelta = milliTime - this.createMiliTime;
			long nanoDelta = nanoTime - this.createNanoTime;

			byte[] milliTimeBytes = new byte[8];
			byte[] nanoTimeBytes = new byte[8];
			byte[] milliDeltaBytes = new byte[8];
			byte[] nanoDeltaBytes = new byte[8];

			// Convert long to array of bytes
			for (int ii = 0; ii < 8; ii++)
			{
				// Little-endian: byte 0 is the lowest 8 bits of the value.
				milliTimeBytes[ii] = (byte)(milliTime >>> (ii * 8));
			}
			// Convert long to array of bytes
			for (int ii = 0; ii < 8; ii++)
			{
				nanoTimeBytes[ii] = (byte)(nanoTime >>> (ii * 8));
			}
			// Convert long to array of bytes
			for (int ii = 0; ii < 8; ii++)
			{
				milliDeltaBytes[ii] = (byte)(milliDelta >>> (ii * 8));
			}
			// Convert long to array of bytes
			for (int ii = 0; ii < 8; ii++)
			{
				nanoDeltaBytes[ii] = (byte)(nanoDelta >>> (ii * 8));
			}

			// Seed the generator with the current millitime, nano time, the
			// millitime, and nano time delta since creation
			randomGenerator.setSeed(milliTimeBytes);
			randomGenerator.setSeed(nanoTimeBytes);
			randomGenerator.setSeed(milliDeltaBytes);
			randomGenerator.setSeed(nanoDeltaBytes);
		}

	}

	/**
	 * A random spatial seed using the local host name, its address and object hash codes
	 */
	public static class EnvironmentSpatialSeed implements UUIDSpaceTimeIdentifierFactoryImpl.RandomSeedInterface
	{
		@Override
		public void seedGenerator(SecureRandom randomGenerator)
		{
			// The IP/hostname is a machine specific entropy seed that will be used in
			// addition to the inherent randomness of secureRandom generators.
			String hostName = "";
			byte[] ipBytes = null;

			try
			{
				// When the host cannot be resolved, hostName stays empty and ipBytes stays null,
				// and only the hash bytes are mixed in.
				InetAddress localMachine = InetAddress.getLocalHost();
				ipBytes = localMachine.getAddress();
				hostName = localMachine.getHostName();
			}
			catch (UnknownHostException uhe)
			{
				// Host information is optional; seed with what is available
			}

			int hashCodeOne = this.hashCode(), hashCodeTwo = randomGenerator.hashCode();
			byte[] hashBytes = new byte[8];
			for (int ii = 0; ii < 4; ii++)
			{
				// Packs the two 32-bit hashes into bytes 0 to 3 and 4 to 7, low byte first.
				hashBytes[ii] = (byte)(hashCodeOne >>> (ii * 8));
				hashBytes[ii + 4] = (byte)(hashCodeTwo >>> (ii * 8));
			}

			if (!hostName.equals(""))
			{
				// getBytes uses the platform default charset, so the seed bytes can differ between
				// platforms.
				randomGenerator.setSeed(hostName.getBytes());
			}
			if (ipBytes != null)
			{
				randomGenerator.setSeed(ipBytes);
			}
			randomGenerator.setSeed(hashBytes);
		}
	}

	/**
	 * Simple non intrusive wrapper for System.currentTimeMillis() and nanoTime()
	 */
	public static class SystemClock implements UUIDSpaceTimeIdentifierFactoryImpl.ClockInterface
	{

		@Override
		public long currentTimeMillis()
		{
			return System.currentTimeMillis();
		}

		@Override
		public long nanoTime()
		{
			return System.nanoTime();
		}
	}

	/**
	 * Time provider that writes a UUID version 1 time stamp: the count of 100-nanosecond intervals
	 * since 1582-10-15 00:00 UTC, as time_low (bytes 0-3), time_mid (4-5) and time_hi (6-7, whose
	 * version nibble the factory overwrites). Within one millisecond the clock gives no finer
	 * reading, so each call takes at least the previous stamp plus one and stamps never repeat.
	 */
	public static class ClockTimeProviderStrategy implements UUIDSpaceTimeIdentifierFactoryImpl.TimeProviderStrategy
	{
		/**
		 * 100-nanosecond intervals between 1582-10-15 and 1970-01-01.
		 */
		private static final long GREGORIAN_OFFSET = 0x01B21DD213814000L;

		private static final long INTERVALS_PER_MILLI = 10000L;

		private final UUIDSpaceTimeIdentifierFactoryImpl.ClockInterface clockInterface;

		private long lastTimestamp = Long.MIN_VALUE;

		public ClockTimeProviderStrategy(UUIDSpaceTimeIdentifierFactoryImpl.ClockInterface _clockInterface)
		{
			this.clockInterface = _clockInterface;
		}

		@Override
		public synchronized void setTimeBits(byte[] uuidBytes)
		{
			long timestamp = this.clockInterface.currentTimeMillis() * INTERVALS_PER_MILLI + GREGORIAN_OFFSET;
			if (timestamp <= this.lastTimestamp)
			{
				timestamp = this.lastTimestamp + 1;
			}
			this.lastTimestamp = timestamp;

			long timeLow = timestamp & 0xFFFFFFFFL;
			long timeMid = (timestamp >>> 32) & 0xFFFFL;
			long timeHi = (timestamp >>> 48) & 0x0FFFL;

			uuidBytes[UUIDIdentityImpl.CLOCK_LO_BYTE_INDEX + 0] = (byte)(timeLow >>> 24);
			uuidBytes[UUIDIdentityImpl.CLOCK_LO_BYTE_INDEX + 1] = (byte)(timeLow >>> 16);
			uuidBytes[UUIDIdentityImpl.CLOCK_LO_BYTE_INDEX + 2] = (byte)(timeLow >>> 8);
			uuidBytes[UUIDIdentityImpl.CLOCK_LO_BYTE_INDEX + 3] = (byte)timeLow;
			uuidBytes[UUIDIdentityImpl.CLOCK_MID_BYTE_INDEX + 0] = (byte)(timeMid >>> 8);
			uuidBytes[UUIDIdentityImpl.CLOCK_MID_BYTE_INDEX + 1] = (byte)timeMid;
			uuidBytes[UUIDIdentityImpl.CLOCK_HI_BYTE_INDEX + 0] = (byte)(timeHi >>> 8);
			uuidBytes[UUIDIdentityImpl.CLOCK_HI_BYTE_INDEX + 1] = (byte)timeHi;
		}
	}

	/**
	 * Construct a SpaceTimeIdentifier factory with internal implementations of space and time providers
	 */
	public UUIDSpaceTimeIdentifierFactoryImpl()
	{
		// Passing null for both arguments selects the default random space provider and clock time
		// provider.
		this(null, null);
	}

	/**
	 * Construct a SpaceTimeIdentifier factory using the given space and time providers; null selects the default
	 * 
	 * @param _spaceProvider
	 * @param _timeProvider
	 */
	public UUIDSpaceTimeIdentifierFactoryImpl(
			UUIDSpaceTimeIdentifierFactoryImpl.SpaceProviderStrategy _spaceProvider,
			UUIDSpaceTimeIdentifierFactoryImpl.TimeProviderStrategy _timeProvider)
	{
		if (_spaceProvider != null)
		{
			this.spaceProvider = _spaceProvider;
		}
		else
		{
			// Default space provider
			this.spaceProvider = new UUIDSpaceTimeIdentifierFactoryImpl.RandomSpaceProviderStrategy(
					new UUIDSpaceTimeIdentifierFactoryImpl.RandomSeedInterface[]
					{ new UUIDSpaceTimeIdentifierFactoryImpl.SecureRandomSpatialSeed(),
							new UUIDSpaceTimeIdentifierFactoryImpl.TemporalSpatialSeed(
									new UUIDSpaceTimeIdentifierFactoryImpl.SystemClock()),
							new UUIDSpaceTimeIdentifierFactoryImpl.EnvironmentSpatialSeed() });
		}

		if (_timeProvider != null)
		{
			this.timeProvider = _timeProvider;
		}
		else
		{
			// Default time provider
			this.timeProvider = new ClockTimeProviderStrategy(new UUIDSpaceTimeIdentifierFactoryImpl.SystemClock());
		}
	}

	public String getExternalizerId()
	{
		return EXTERNALIZER_ID;
	}

	/**
	 * Create a new time based UUID. The space and time providers fill in their bytes, then the version and the
	 * IETF variation bits are set.
	 * 
	 * @return 128bit UUID IIdentity
	 */
	public IIdentity allocateNextIdentifier()
	{
		byte[] IdentGroupIdent_uuidBytes = new byte[UUIDIdentityImpl.getByteArrayLength()];

		// The providers run under the factory lock, so calls on one factory never interleave
		// inside them.
		synchronized (this)
		{
			this.spaceProvider.setSpaceBits(IdentGroupIdent_uuidBytes);
			this.timeProvider.setTimeBits(IdentGroupIdent_uuidBytes);
		}

		// Clear version bits and set the time based version
		IdentGroupIdent_uuidBytes[UUIDIdentityImpl.TYPE_BYTE_INDEX] &= UUIDIdentityImpl.TYPE_BYTE_MASK;
		IdentGroupIdent_uuidBytes[UUIDIdentityImpl.TYPE_BYTE_INDEX] |= UUIDIdentityImpl.TYPE_BYTE_TIME_BASED;

		// Clear variation bits
		IdentGroupIdent_uuidBytes[UUIDIdentityImpl.VARIATION_BYTE_INDEX] &= UUIDIdentityImpl.VARIATION_BYTE_MASK;

		// Set the IETF variation bits
		IdentGroupIdent_uuidBytes[UUIDIdentityImpl.VARIATION_BYTE_INDEX] |= UUIDIdentityImpl.VARIATION_BYTE_IETF;

		return new UUIDIdentityImpl(IdentGroupIdent_uuidBytes);
	}
}
