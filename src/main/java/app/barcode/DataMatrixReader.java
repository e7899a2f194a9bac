/*
 * Reads a Data Matrix symbol from a binary bitmap and returns it as a ZXing Result, by one of two
 * sampling paths. When the PURE_BARCODE hint is present, the module size is measured from the
 * top-left black run and one pixel is read at the centre of each module. Otherwise, corners from
 * PointMath's detector are reordered, a fourth corner is re-estimated, the quadrilateral is pushed
 * outward, and the grid is sampled through a perspective transform. Both paths hand their
 * BitMatrix to the shared decoder field. Its DecoderResult supplies the text, raw bytes and
 * metadata.
 */
package app.barcode;

import a2.m0_2;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import geometry.PointMath;

import java.util.List;
import java.util.Map;

import datamatrix.e;

import sampling.GridSampling;

public final class DataMatrixReader implements Reader {
   /**
    * Shared empty array that pure-barcode results report as their points, since that path finds no
    * corner positions.
    */
   public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
   /**
    * One instance is created per reader and reused by every decode call; both paths pass their
    * sampled grid to its c method.
    */
   public final e decoder = new e(0);

   @Override
   public final Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
      DecoderResult decoderResult;
      ResultPoint[] points;
      // Only the presence of the PURE_BARCODE key matters; its value is never read, and a null
      // hints map always takes the corner-detection path.
      if(hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
         BitMatrix matrix = image.getBlackMatrix();
         int[] leftTopBlack = matrix.getTopLeftOnBit();
         int[] rightBottomBlack = matrix.getBottomRightOnBit();
         // Either bound is null when the matrix has no set bit, so there is no symbol to measure.
         if(leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
         }

         int width = matrix.getWidth();
         int x = leftTopBlack[0];
         int y = leftTopBlack[1];

         // walk right along the top row until the first module ends
         for(; x < width && matrix.get(x, y); ++x) {
         }

         // If the black run reaches the right edge, the end of the first module can't be found.
         if(x == width) {
            throw NotFoundException.getNotFoundInstance();
         }

         int left = leftTopBlack[0];
         // Example: the top-left black pixel is at x=10 and the run ends at x=14, so moduleSize is
         // 4.
         int moduleSize = x - left;
         if(moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
         }

         int top = leftTopBlack[1];
         int bottom = rightBottomBlack[1];
         // Integer division drops any leftover pixels: with left 10, rightmost black 49 and module
         // 4, (49-10+1)/4 gives 10 columns.
         int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
         int matrixHeight = (bottom - top + 1) / moduleSize;
         if(matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
         }

         // Sampling at half a module in lands on module centres: with left 10 and module 4,
         // columns are read at x=12, 16, 20 and so on.
         int nudge = moduleSize / 2;
         int nudgedTop = top + nudge;
         int nudgedLeft = left + nudge;
         BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);

         for(int row = 0; row < matrixHeight; ++row) {
            int rowOffset = row * moduleSize + nudgedTop;

            for(int column = 0; column < matrixWidth; ++column) {
               if(matrix.get(column * moduleSize + nudgedLeft, rowOffset)) {
                  bits.set(column, row);
               }
            }
         }

         // Any ChecksumException or FormatException raised here leaves decode uncaught.
         decoderResult = this.decoder.c(bits);
         points = NO_POINTS;
      } else {
         BitMatrix matrix = image.getBlackMatrix();
         PointMath pointMath = new PointMath(matrix);
         // Index 3 becomes pointC and index 2 becomes pointD, so the pairs AB, BC, CD and DA are
         // the four sides measured below.
         ResultPoint[] corners = ((m0_2)pointMath.cornerDetector).b();
         ResultPoint pointA = corners[0];
         ResultPoint pointB = corners[1];
         ResultPoint pointC = corners[3];
         ResultPoint pointD = corners[2];
         int distanceAB = pointMath.distance(pointA, pointB);
         int distanceBC = pointMath.distance(pointB, pointC);
         int distanceCD = pointMath.distance(pointC, pointD);
         int distanceDA = pointMath.distance(pointD, pointA);
         // rotate the corners so that the side with the smallest distance comes first
         ResultPoint[] ordered = new ResultPoint[]{pointD, pointA, pointB, pointC};
         // The shortest side's endpoints end up in ordered[1] and ordered[2]. Only a strictly
         // smaller distance replaces the current one, so on a tie the earlier side is kept.
         int minDistance = distanceAB;
         if(minDistance > distanceBC) {
            ordered[0] = pointA;
            ordered[1] = pointB;
            ordered[2] = pointC;
            ordered[3] = pointD;
            minDistance = distanceBC;
         }

         if(minDistance > distanceCD) {
            ordered[0] = pointB;
            ordered[1] = pointC;
            ordered[2] = pointD;
            ordered[3] = pointA;
            minDistance = distanceCD;
         }

         if(minDistance > distanceDA) {
            ordered[0] = pointC;
            ordered[1] = pointD;
            ordered[2] = pointA;
            ordered[3] = pointB;
         }

         ResultPoint first = ordered[0];
         ResultPoint second = ordered[1];
         ResultPoint third = ordered[2];
         ResultPoint fourth = ordered[3];
         // Second and third are each shifted toward the other by four times the first-to-fourth
         // distance plus one. Which shifted end lies nearer its outer neighbour decides whether
         // the order is kept or rotated one place.
         int shift = (pointMath.distance(first, fourth) + 1) * 4;
         ResultPoint shiftedSecond = PointMath.shiftPoint(second, third, shift);
         ResultPoint shiftedThird = PointMath.shiftPoint(third, second, shift);
         if(pointMath.distance(shiftedSecond, first) < pointMath.distance(shiftedThird, fourth)) {
            ordered[0] = first;
            ordered[1] = second;
            ordered[2] = third;
            ordered[3] = fourth;
         } else {
            ordered[0] = second;
            ordered[1] = third;
            ordered[2] = fourth;
            ordered[3] = first;
         }

         first = ordered[0];
         second = ordered[1];
         third = ordered[2];
         fourth = ordered[3];
         int firstToFourth = pointMath.distance(first, fourth);
         // Two guesses for the fourth corner are made: candidateA offsets fourth by the
         // second-to-third vector, and candidateB by the second-to-first vector, each divided by a
         // shifted distance plus one. Example: with third minus second = (40,0) and
         // shiftedFirstDistance 9, the divisor is 10, so candidateA is fourth plus (4,0).
         ResultPoint shiftedFirst = PointMath.shiftPoint(first, second, (pointMath.distance(second, fourth) + 1) * 4);
         ResultPoint shiftedLast = PointMath.shiftPoint(third, second, (firstToFourth + 1) * 4);
         int shiftedFirstDistance = pointMath.distance(shiftedFirst, fourth);
         int shiftedLastDistance = pointMath.distance(shiftedLast, fourth);
         float firstDivisor = shiftedFirstDistance + 1;
         ResultPoint candidateA = new ResultPoint(
            (third.getX() - second.getX()) / firstDivisor + fourth.getX(),
            (third.getY() - second.getY()) / firstDivisor + fourth.getY());
         float secondDivisor = shiftedLastDistance + 1;
         ResultPoint candidateB = new ResultPoint(
            (first.getX() - second.getX()) / secondDivisor + fourth.getX(),
            (first.getY() - second.getY()) / secondDivisor + fourth.getY());

         // A candidate is usable only if PointMath.isInside accepts it. When both are inside,
         // candidateB replaces candidateA whenever A's summed distances to shiftedFirst and
         // shiftedLast are less than or equal to B's.
         ResultPoint corrected;
         if(!pointMath.isInside(candidateA)) {
            if(!pointMath.isInside(candidateB)) {
               corrected = null;
            } else {
               corrected = candidateB;
            }
         } else {
            corrected = candidateA;
            if(pointMath.isInside(candidateB)) {
               int firstToA = pointMath.distance(shiftedFirst, candidateA);
               int sumA = pointMath.distance(shiftedLast, candidateA) + firstToA;
               int firstToB = pointMath.distance(shiftedFirst, candidateB);
               if(sumA <= pointMath.distance(shiftedLast, candidateB) + firstToB) {
                  corrected = candidateB;
               }
            }
         }

         // The slot is written before the null check, but a null corner always ends the call with
         // NotFoundException.
         ordered[3] = corrected;
         if(corrected == null) {
            throw NotFoundException.getNotFoundInstance();
         }

         first = ordered[0];
         second = ordered[1];
         third = ordered[2];
         int firstSteps = pointMath.distance(first, corrected) + 1;
         ResultPoint shiftedA = PointMath.shiftPoint(first, second, (pointMath.distance(third, corrected) + 1) * 4);
         ResultPoint shiftedB = PointMath.shiftPoint(third, second, firstSteps * 4);
         int distanceA = pointMath.distance(shiftedA, corrected);
         int dimensionA = distanceA + 1;
         int distanceB = pointMath.distance(shiftedB, corrected);
         int dimensionB = distanceB + 1;
         // The dimension is the distance plus one, rounded up to even: distance 11 gives 12, and
         // distance 12 gives 13, which becomes 14.
         int evenDimensionA = (dimensionA & 1) == 1 ? distanceA + 2 : dimensionA;
         int evenDimensionB = (dimensionB & 1) == 1 ? distanceB + 2 : dimensionB;
         ResultPoint[] expanded = new ResultPoint[4];
         // The centre is the mean of the four corners, and moveAway is given each corner together
         // with that centre.
         float centerX = (first.getX() + second.getX() + third.getX() + corrected.getX()) / 4.0F;
         float centerY = (first.getY() + second.getY() + third.getY() + corrected.getY()) / 4.0F;
         ResultPoint movedFirst = PointMath.moveAway(first, centerX, centerY);
         ResultPoint movedSecond = PointMath.moveAway(second, centerX, centerY);
         ResultPoint movedThird = PointMath.moveAway(third, centerX, centerY);
         ResultPoint movedFourth = PointMath.moveAway(corrected, centerX, centerY);
         // Each moved corner is shifted along one adjacent side by shiftB and then along the other
         // by shiftA, both scaled from the even dimensions.
         int shiftB = evenDimensionB * 4;
         ResultPoint shiftedMovedFirst = PointMath.shiftPoint(movedFirst, movedSecond, shiftB);
         int shiftA = evenDimensionA * 4;
         expanded[0] = PointMath.shiftPoint(shiftedMovedFirst, movedFourth, shiftA);
         expanded[1] = PointMath.shiftPoint(PointMath.shiftPoint(movedSecond, movedFirst, shiftB), movedThird, shiftA);
         expanded[2] = PointMath.shiftPoint(PointMath.shiftPoint(movedThird, movedFourth, shiftB), movedSecond, shiftA);
         expanded[3] = PointMath.shiftPoint(PointMath.shiftPoint(movedFourth, movedThird, shiftB), movedFirst, shiftA);

         first = expanded[0];
         second = expanded[1];
         third = expanded[2];
         fourth = expanded[3];
         // The dimensions are measured again on the expanded corners, with the same rounding up to
         // even.
         int widthDistance = pointMath.distance(first, fourth);
         int dimensionX = widthDistance + 1;
         int heightDistance = pointMath.distance(third, fourth);
         int dimensionY = heightDistance + 1;
         if((dimensionX & 1) == 1) {
            dimensionX = widthDistance + 2;
         }

         if((dimensionY & 1) == 1) {
            dimensionY = heightDistance + 2;
         }

         // nearly square symbols are sampled as squares
         if(dimensionX * 4 < dimensionY * 6 && dimensionY * 4 < dimensionX * 6) {
            dimensionX = Math.max(dimensionX, dimensionY);
            dimensionY = dimensionX;
         }

         // Module centres from 0.5 to dimension minus 0.5 are mapped onto the image corners in the
         // order first, fourth, third, second. So the grid's top-right comes from fourth and its
         // bottom-left from second.
         float maxX = (float)dimensionX - 0.5F;
         float maxY = (float)dimensionY - 0.5F;
         BitMatrix bits = GridSampling.sampleGrid(matrix, dimensionX, dimensionY,
            PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY,
               first.getX(), first.getY(), fourth.getX(), fourth.getY(), third.getX(), third.getY(), second.getX(), second.getY()));
         // The points reported are the expanded corners, not the corners the detector returned.
         points = new ResultPoint[]{first, second, third, fourth};
         decoderResult = this.decoder.c(bits);
      }

      // Byte segments and the error-correction level are added as metadata only when the
      // DecoderResult provides them, while the symbology identifier is always added.
      Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
      List<byte[]> byteSegments = decoderResult.getByteSegments();
      if(byteSegments != null) {
         result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }

      String ecLevel = decoderResult.getECLevel();
      if(ecLevel != null) {
         result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      // The identifier is "]d" followed by the decoder's symbology modifier.
      result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.getSymbologyModifier());
      return result;
   }

   /**
    * Nothing is cleared; the decoder field is kept across resets.
    */
   @Override
   public final void reset() {
   }
}
