/*
 * Collects an applicant's declared assets as five lists, one per asset kind, plus a status, and
 * defines a nested record type for each kind. The outer class only holds references, its lists may
 * be null and are stored as given, and it does not itself implement Parcelable. Each nested bean
 * implements Parcelable by hand: writeToParcel writes its fields in a fixed order, and the Parcel
 * constructor, reached through the static CREATOR, reads them back in that same order, with
 * picture lists delegated to MediaBean.CREATOR. Adding, removing or reordering a field therefore
 * needs the same change in both methods.
 */
package com.quavibex.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApplyPropertyBean {

    /**
     * Each list holds one entry per declared asset of that kind. The setters keep the caller's
     * list reference, so later changes to that list show through here.
     */
    public List<CattleBean> cattleBeans; //奶牛
    public List<CarsBean> cars; //汽车
    public List<HousesBean> houses; //房产
    public List<LandsBean> lands; //土地
    public List<MachinesBean> machines; //大型机械

    /**
     * Primitive, so it reads 0 until set, and nothing in this class changes it.
     */
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Getters return the stored list itself rather than a copy, and return null if nothing was
     * set.
     */
    public List<CattleBean> getCattleBeans() {
        return cattleBeans;
    }

    public void setCattleBeans(List<CattleBean> cattleBeans) {
        this.cattleBeans = cattleBeans;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    public List<HousesBean> getHouses() {
        return houses;
    }

    public void setHouses(List<HousesBean> houses) {
        this.houses = houses;
    }

    public List<LandsBean> getLands() {
        return lands;
    }

    public void setLands(List<LandsBean> lands) {
        this.lands = lands;
    }

    public List<MachinesBean> getMachines() {
        return machines;
    }

    public void setMachines(List<MachinesBean> machines) {
        this.machines = machines;
    }


    /**
     * One machine asset, where count and year are free-text Strings and two separate MediaBean
     * lists, machinePics and machineFilePics, hold its pictures.
     */
    public static class MachinesBean implements Parcelable {

        public String buyCount;
        public String buyYear;
        public String machineBrandName;
        public String machineModel;
        public String machineTypeName;
        public List<MediaBean> machinePics;
        public List<MediaBean> machineFilePics;

        public String getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(String buyCount) {
            this.buyCount = buyCount;
        }

        public String getBuyYear() {
            return buyYear;
        }

        public void setBuyYear(String buyYear) {
            this.buyYear = buyYear;
        }

        public String getMachineBrandName() {
            return machineBrandName;
        }

        public void setMachineBrandName(String machineBrandName) {
            this.machineBrandName = machineBrandName;
        }

        public String getMachineModel() {
            return machineModel;
        }

        public void setMachineModel(String machineModel) {
            this.machineModel = machineModel;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public void setMachineTypeName(String machineTypeName) {
            this.machineTypeName = machineTypeName;
        }

        public List<MediaBean> getMachinePics() {
            return machinePics;
        }

        public void setMachinePics(List<MediaBean> machinePics) {
            this.machinePics = machinePics;
        }

        public List<MediaBean> getMachineFilePics() {
            return machineFilePics;
        }

        public void setMachineFilePics(List<MediaBean> machineFilePics) {
            this.machineFilePics = machineFilePics;
        }

        /**
         * No-arg constructor for building an entry field by field, with the lists left null until
         * set.
         */
        public MachinesBean() {
        }


        /**
         * Reads in exactly the order writeToParcel writes: five Strings, then machinePics, then
         * machineFilePics. Swapping any two reads would assign the wrong value or misread the
         * stream.
         */
        public MachinesBean(Parcel in) {
            buyCount = in.readString();
            buyYear = in.readString();
            machineBrandName = in.readString();
            machineModel = in.readString();
            machineTypeName = in.readString();
            // createTypedArrayList builds a new ArrayList from the parcel, so the restored object
            // never shares a list with the one that was written, and a null list written by
            // writeTypedList comes back as null.
            machinePics = in.createTypedArrayList(MediaBean.CREATOR);
            machineFilePics = in.createTypedArrayList(MediaBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buyCount);
            dest.writeString(buyYear);
            dest.writeString(machineBrandName);
            dest.writeString(machineModel);
            dest.writeString(machineTypeName);
            // writeTypedList records the size and then writes each MediaBean through its own
            // writeToParcel, while a null list is written as a marker that reads back as null.
            dest.writeTypedList(machinePics);
            dest.writeTypedList(machineFilePics);
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that no special objects such as file descriptors are contained.
            return 0;
        }

        /**
         * The framework looks up this public static CREATOR field by name to rebuild instances,
         * and newArray only allocates an empty array of the requested size.
         */
        public static final Creator<MachinesBean> CREATOR = new Creator<MachinesBean>() {
            @Override
            public MachinesBean createFromParcel(Parcel in) {
                return new MachinesBean(in);
            }

            @Override
            public MachinesBean[] newArray(int size) {
                return new MachinesBean[size];
            }
        };
    }


    /**
     * One land asset, where area and crop name are Strings while crop id and land type are ints
     * that default to 0 when unset.
     */
    public static class LandsBean implements Parcelable {
        public String landArea;
        public String landCrop;
        public int landCropId;
        public int landType;
        public String landTypeName;

        public LandsBean() {
        }

        /**
         * Order must match writeToParcel: String, String, int, int, String. Reading an int where a
         * String was written would shift every later value.
         */
        public LandsBean(Parcel in) {
            landArea = in.readString();
            landCrop = in.readString();
            landCropId = in.readInt();
            landType = in.readInt();
            landTypeName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(landArea);
            dest.writeString(landCrop);
            // The ints sit between the two String groups, and readInt in the constructor sits at
            // the same positions.
            dest.writeInt(landCropId);
            dest.writeInt(landType);
            dest.writeString(landTypeName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getLandArea() {
            return landArea;
        }

        public void setLandArea(String landArea) {
            this.landArea = landArea;
        }

        public String getLandCrop() {
            return landCrop;
        }

        public void setLandCrop(String landCrop) {
            this.landCrop = landCrop;
        }

        public int getLandCropId() {
            return landCropId;
        }

        public void setLandCropId(int landCropId) {
            this.landCropId = landCropId;
        }

        public int getLandType() {
            return landType;
        }

        public void setLandType(int landType) {
            this.landType = landType;
        }

        public String getLandTypeName() {
            return landTypeName;
        }

        public void setLandTypeName(String landTypeName) {
            this.landTypeName = landTypeName;
        }

        /**
         * Same pattern as the other beans: createFromParcel hands the parcel to the matching
         * constructor, which must read the fields in write order.
         */
        public static final Creator<LandsBean> CREATOR = new Creator<LandsBean>() {
            @Override
            public LandsBean createFromParcel(Parcel in) {
                return new LandsBean(in);
            }

            @Override
            public LandsBean[] newArray(int size) {
                return new LandsBean[size];
            }
        };
    }


    /**
     * One cattle entry, holding type id, type name and count as Strings plus its pictures in a
     * MediaBean list.
     */
    public static class CattleBean implements Parcelable {

        public String cattleTypeId;
        public String cattleTypeName;
        public String cattleCount;
        public List<MediaBean> cattlePics;

        public CattleBean() {
        }

        /**
         * Reads three Strings and then the picture list, the same sequence writeToParcel uses.
         */
        public CattleBean(Parcel in) {
            cattleTypeId = in.readString();
            cattleTypeName = in.readString();
            cattleCount = in.readString();
            cattlePics = in.createTypedArrayList(MediaBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cattleTypeId);
            dest.writeString(cattleTypeName);
            dest.writeString(cattleCount);
            // The list is written last, so if a field is ever added after it, the constructor must
            // also read that field after createTypedArrayList.
            dest.writeTypedList(cattlePics);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCattleTypeId() {
            return cattleTypeId;
        }

        public void setCattleTypeId(String cattleTypeId) {
            this.cattleTypeId = cattleTypeId;
        }

        public String getCattleTypeName() {
            return cattleTypeName;
        }

        public void setCattleTypeName(String cattleTypeName) {
            this.cattleTypeName = cattleTypeName;
        }

        public String getCattleCount() {
            return cattleCount;
        }

        public void setCattleCount(String cattleCount) {
            this.cattleCount = cattleCount;
        }

        public List<MediaBean> getCattlePics() {
            return cattlePics;
        }

        public void setCattlePics(List<MediaBean> cattlePics) {
            this.cattlePics = cattlePics;
        }

        public static final Creator<CattleBean> CREATOR = new Creator<CattleBean>() {
            @Override
            public CattleBean createFromParcel(Parcel in) {
                return new CattleBean(in);
            }

            @Override
            public CattleBean[] newArray(int size) {
                return new CattleBean[size];
            }
        };
    }


    /**
     * One property asset, where houseType is an int stored beside the String houseTypeName, and
     * the zone appears as an id path, a name path and a detail string.
     */
    public static class HousesBean implements Parcelable {
        public int houseType;
        public String houseTypeName;
        public String houseZoneDetail;
        public String houseZoneIdPath;
        public String houseZoneNamePath;

        public List<MediaBean> houseFiles;

        public int getHouseType() {
            return houseType;
        }

        public void setHouseType(int houseType) {
            this.houseType = houseType;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }

        public String getHouseZoneDetail() {
            return houseZoneDetail;
        }

        public void setHouseZoneDetail(String houseZoneDetail) {
            this.houseZoneDetail = houseZoneDetail;
        }

        public String getHouseZoneIdPath() {
            return houseZoneIdPath;
        }

        public void setHouseZoneIdPath(String houseZoneIdPath) {
            this.houseZoneIdPath = houseZoneIdPath;
        }

        public String getHouseZoneNamePath() {
            return houseZoneNamePath;
        }

        public void setHouseZoneNamePath(String houseZoneNamePath) {
            this.houseZoneNamePath = houseZoneNamePath;
        }

        public List<MediaBean> getHouseFiles() {
            return houseFiles;
        }

        public void setHouseFiles(List<MediaBean> houseFiles) {
            this.houseFiles = houseFiles;
        }

        public HousesBean() {
        }

        /**
         * Unlike the other beans, the int comes first here, because writeToParcel writes houseType
         * before the Strings, and the two methods must keep that order together.
         */
        public HousesBean(Parcel in) {
            houseType = in.readInt();
            houseTypeName = in.readString();
            houseZoneDetail = in.readString();
            houseZoneIdPath = in.readString();
            houseZoneNamePath = in.readString();
            houseFiles = in.createTypedArrayList(MediaBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(houseType);
            dest.writeString(houseTypeName);
            dest.writeString(houseZoneDetail);
            dest.writeString(houseZoneIdPath);
            dest.writeString(houseZoneNamePath);
            // houseFiles is written after all scalar fields and is read last in the constructor
            // with MediaBean.CREATOR.
            dest.writeTypedList(houseFiles);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HousesBean> CREATOR = new Creator<HousesBean>() {
            @Override
            public HousesBean createFromParcel(Parcel in) {
                return new HousesBean(in);
            }

            @Override
            public HousesBean[] newArray(int size) {
                return new HousesBean[size];
            }
        };

    }

    /**
     * One car asset, with purchase year, brand and model as text, a loan flag, and two MediaBean
     * lists.
     */
    public static class CarsBean implements Parcelable {
        public String buyYear;
        public String carBrandName;
        public String carModel;
        public boolean isLoan;
        public List<MediaBean> carPics;
        public List<MediaBean> carFilePics;

        public CarsBean() {
        }

        public CarsBean(Parcel in) {
            buyYear = in.readString();
            carBrandName = in.readString();
            carModel = in.readString();
            // A boolean is carried as one byte: writeToParcel stores 1 for true and 0 for false,
            // and any nonzero byte reads back as true. For example, isLoan true writes 1, and 1 !=
            // 0 restores true.
            isLoan = in.readByte() != 0;
            carPics = in.createTypedArrayList(MediaBean.CREATOR);
            carFilePics = in.createTypedArrayList(MediaBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buyYear);
            dest.writeString(carBrandName);
            dest.writeString(carModel);
            dest.writeByte((byte) (isLoan ? 1 : 0));
            // carPics is written before carFilePics, and since both are MediaBean lists, swapping
            // the read order would silently exchange them rather than fail.
            dest.writeTypedList(carPics);
            dest.writeTypedList(carFilePics);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBuyYear() {
            return buyYear;
        }

        public void setBuyYear(String buyYear) {
            this.buyYear = buyYear;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        /**
         * Named like a JavaBeans boolean getter, so the property is exposed as loan while the
         * field itself is isLoan.
         */
        public boolean isLoan() {
            return isLoan;
        }

        public void setLoan(boolean loan) {
            isLoan = loan;
        }

        public List<MediaBean> getCarPics() {
            return carPics;
        }

        public void setCarPics(List<MediaBean> carPics) {
            this.carPics = carPics;
        }

        public List<MediaBean> getCarFilePics() {
            return carFilePics;
        }

        public void setCarFilePics(List<MediaBean> carFilePics) {
            this.carFilePics = carFilePics;
        }

        /**
         * Rebuilds a CarsBean by delegating to the Parcel constructor, so any change to field
         * order must be mirrored both there and in writeToParcel.
         */
        public static final Creator<CarsBean> CREATOR = new Creator<CarsBean>() {
            @Override
            public CarsBean createFromParcel(Parcel in) {
                return new CarsBean(in);
            }

            @Override
            public CarsBean[] newArray(int size) {
                return new CarsBean[size];
            }
        };
    }

}
