/*
 * Computes one set of color-appearance viewing parameters when the class loads and keeps them in
 * final fields. The static block reads the white point, the background luminance and the
 * XYZ-to-RGB matrix from ColorMath, derives each parameter in turn, and passes them all to the
 * constructor to build DEFAULT. The constructor only stores what it is given.
 */
package privodex;

public final class ViewingConditions {
   public static final ViewingConditions DEFAULT;
   public final float backgroundRatio;
   public final float achromaticWhite;
   public final float backgroundInduction;
   public final float chromaticInduction;
   public final float surroundExponent;
   public final float surroundFactor;
   public final float[] discountFactors;
   public final float luminanceAdaptation;
   public final float luminanceAdaptationRoot;
   public final float exponentBase;

   // Default conditions derived from the white point and the background luminance.
   static {
      float[] whitePoint = ColorMath.whitePoint;
      float adaptingLuminance = (float) (ColorMath.backgroundLuminance() * 63.66197723675813 / 100.0);
      float[][] matrix = ColorMath.xyzToRgbMatrix;
      float whiteX = whitePoint[0];
      float[] redRow = matrix[0];
      float redX = redRow[0] * whiteX;
      float whiteY = whitePoint[1];
      float redXY = redRow[1] * whiteY + redX;
      float whiteZ = whitePoint[2];
      // Each matrix row dotted with the white point gives that channel's response to white; green
      // and blue below repeat the same pattern.
      float redWhite = redRow[2] * whiteZ + redXY;
      float[] greenRow = matrix[1];
      float greenX = greenRow[0] * whiteX;
      float greenXY = greenRow[1] * whiteY + greenX;
      float greenWhite = greenRow[2] * whiteZ + greenXY;
      float[] blueRow = matrix[2];
      float blueX = whiteX * blueRow[0];
      float blueXY = whiteY * blueRow[1] + blueX;
      float blueWhite = whiteZ * blueRow[2] + blueXY;
      // Both sides are constants, so 0.69 is always chosen.
      float surroundExponent = 1.0F >= 0.9 ? 0.69F : 0.655F;
      float discount = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
      double discountValue = discount;
      // For an adapting luminance of 0 the degree is 1 - exp(-42/92) * 0.2778, about 0.82, which
      // lies inside the 0 to 1 range this clamp keeps.
      if (discountValue > 1.0) {
         discount = 1.0F;
      } else if (discountValue < 0.0) {
         discount = 0.0F;
      }
      // Blends 100/white with 1 by the degree: a degree of 1 gives 100/redWhite, and a degree of 0
      // gives exactly 1.
      float discountRed = 100.0F / redWhite * discount + 1.0F - discount;
      float discountGreen = 100.0F / greenWhite * discount + 1.0F - discount;
      float discountBlue = 100.0F / blueWhite * discount + 1.0F - discount;
      float[] discountFactors = {discountRed, discountGreen, discountBlue};
      // With k = 1/(5L + 1), an adapting luminance of 0 gives k = 1 and k^4 = 1, so
      // luminanceAdaptation comes out as 0.
      float adaptationBase = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      float adaptationBase4 = adaptationBase * adaptationBase * adaptationBase * adaptationBase;
      float adaptationComplement = 1.0F - adaptationBase4;
      float luminanceAdaptation = 0.1F * adaptationComplement * adaptationComplement * (float) Math.cbrt(adaptingLuminance * 5.0) + adaptationBase4 * adaptingLuminance;
      float backgroundRatio = ColorMath.backgroundLuminance() / whitePoint[1];
      double backgroundRatioValue = backgroundRatio;
      // For a background ratio of 0.2 this gives about 1.93, and the induction on the next line
      // comes out near 1.00.
      float exponentBase = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
      float backgroundInduction = 0.725F / (float) Math.pow(backgroundRatioValue, 0.2);
      // A luminanceAdaptation of 0 makes all three adapted values 0, and so achromaticWhite
      // becomes 0.
      float[] adapted = {(float) Math.pow(discountFactors[0] * luminanceAdaptation * redWhite / 100.0, 0.42),
              (float) Math.pow(discountFactors[1] * luminanceAdaptation * greenWhite / 100.0, 0.42), (float) Math.pow(discountFactors[2] * luminanceAdaptation * blueWhite / 100.0, 0.42)};
      float adaptedRed = adapted[0];
      float adaptedGreen = adapted[1];
      float adaptedBlue = adapted[2];
      float[] compressed = {adaptedRed * 400.0F / (adaptedRed + 27.13F), adaptedGreen * 400.0F / (adaptedGreen + 27.13F), 400.0F * adaptedBlue / (adaptedBlue + 27.13F)};
      float weightedRedGreen = compressed[0] * 2.0F + compressed[1];
      // Red counts twice and blue counts one twentieth, and the sum is scaled by
      // backgroundInduction.
      float achromaticWhite = (compressed[2] * 0.05F + weightedRedGreen) * backgroundInduction;
      // backgroundInduction fills both induction slots, surroundFactor is fixed at 1, and the root
      // field is luminanceAdaptation to the power 0.25.
      DEFAULT = new ViewingConditions(backgroundRatio, achromaticWhite, backgroundInduction, backgroundInduction, surroundExponent, 1.0F, discountFactors, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), exponentBase);
   }

   public ViewingConditions(float backgroundRatio, float achromaticWhite, float backgroundInduction, float chromaticInduction, float surroundExponent, float surroundFactor, float[] discountFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float exponentBase) {
      this.backgroundRatio = backgroundRatio;
      this.achromaticWhite = achromaticWhite;
      this.backgroundInduction = backgroundInduction;
      this.chromaticInduction = chromaticInduction;
      this.surroundExponent = surroundExponent;
      this.surroundFactor = surroundFactor;
      // Keeps the caller's array itself, so later writes to that array show up here.
      this.discountFactors = discountFactors;
      this.luminanceAdaptation = luminanceAdaptation;
      this.luminanceAdaptationRoot = luminanceAdaptationRoot;
      this.exponentBase = exponentBase;
   }
}
